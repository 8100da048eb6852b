/*
 * Sets LoginFragment's presenter field for Dagger: injectMembers takes one presenter from the
 * provider on each call and hands it to injectMPresenter, which writes the field directly.
 */
package com.core.ssvapp.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ILoginPresenter<ILoginView>> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<ILoginPresenter<ILoginView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ILoginPresenter<ILoginView>> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginFragment instance,
      ILoginPresenter<ILoginView> mPresenter) {
    // Direct assignment works because the field is package-visible and this class shares the
    // fragment's package.
    instance.mPresenter = mPresenter;
  }
}
