/*
 * Injects the email list screen's presenter. It holds a provider of the presenter; injectMembers
 * gets one value from it and assigns it through the static injectMPresenter. That method writes
 * the activity's package-visible mPresenter field directly and can also be called on its own with
 * a ready presenter.
 */
package com.core.ssvapp.ui.emaillist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailListAcvity_MembersInjector implements MembersInjector<EmailListAcvity> {
  private final Provider<IEmailListPresenter<IEmailListView>> mPresenterProvider;

  public EmailListAcvity_MembersInjector(
      Provider<IEmailListPresenter<IEmailListView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailListAcvity> create(
      Provider<IEmailListPresenter<IEmailListView>> mPresenterProvider) {
    return new EmailListAcvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailListAcvity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EmailListAcvity instance, IEmailListPresenter<IEmailListView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
