/*
 * Fills the activity's presenter field through Dagger. The injector holds a provider, and on
 * injection it takes one presenter from the provider and assigns it directly to the
 * package-visible mPresenter field. The static helper performs that assignment without needing an
 * injector instance.
 */
package com.core.ssvapp.ui.emaildetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailDetailActivity_MembersInjector implements MembersInjector<EmailDetailActivity> {
  private final Provider<IEmailDetailPresenter<IEmailDetailView>> mPresenterProvider;

  public EmailDetailActivity_MembersInjector(
      Provider<IEmailDetailPresenter<IEmailDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailDetailActivity> create(
      Provider<IEmailDetailPresenter<IEmailDetailView>> mPresenterProvider) {
    return new EmailDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailDetailActivity instance) {
    // get is called on every injection, and the provider's scope decides whether the presenter it
    // returns is new or shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EmailDetailActivity instance,
      IEmailDetailPresenter<IEmailDetailView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
