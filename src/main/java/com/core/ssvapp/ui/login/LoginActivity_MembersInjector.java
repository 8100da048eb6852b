/*
 * Sets LoginActivity's presenter field from a Provider. injectMembers asks the provider on every
 * call, so whether the activity and its fragment share one presenter depends on how that provider
 * is scoped.
 */
package com.core.ssvapp.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ILoginPresenter<ILoginView>> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<ILoginPresenter<ILoginView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ILoginPresenter<ILoginView>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance,
      ILoginPresenter<ILoginView> mPresenter) {
    // This is a direct field assignment, so mPresenter in LoginActivity must not be private.
    instance.mPresenter = mPresenter;
  }
}
