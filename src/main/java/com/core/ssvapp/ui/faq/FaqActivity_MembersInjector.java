/*
 * Sets FaqActivity's presenter field from a Provider. injectMembers asks the provider on every
 * call, so whether activities share a presenter depends on how the provider is scoped.
 */
package com.core.ssvapp.ui.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<IFaqPresenter<IFaqView>> mPresenterProvider;

  public FaqActivity_MembersInjector(Provider<IFaqPresenter<IFaqView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaqActivity> create(
      Provider<IFaqPresenter<IFaqView>> mPresenterProvider) {
    return new FaqActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FaqActivity instance,
      IFaqPresenter<IFaqView> mPresenter) {
    // This is a direct field assignment, so mPresenter in FaqActivity must not be private.
    instance.mPresenter = mPresenter;
  }
}
