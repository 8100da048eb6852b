/*
 * Dagger member injector for EmailSettingActivity. injectMembers takes a presenter from the
 * provider and writes it into the activity's mPresenter field. The static helper does the same
 * write for a presenter already in hand.
 */
package com.core.ssvapp.ui.setting.notification.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSettingActivity_MembersInjector implements MembersInjector<EmailSettingActivity> {
  private final Provider<IEmailSettingPresenter<IEmailSettingView>> mPresenterProvider;

  public EmailSettingActivity_MembersInjector(
      Provider<IEmailSettingPresenter<IEmailSettingView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailSettingActivity> create(
      Provider<IEmailSettingPresenter<IEmailSettingView>> mPresenterProvider) {
    return new EmailSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailSettingActivity instance) {
    // The provider decides whether each call gives a new presenter or a shared one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EmailSettingActivity instance,
      IEmailSettingPresenter<IEmailSettingView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
