/*
 * Sets SplashActivity's presenter field from a provider, implementing Dagger's MembersInjector.
 * injectMembers takes a presenter from the provider on each call and passes it to
 * injectMPresenter, which assigns the package-private field directly.
 */
package com.core.ssvapp.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ISplashPresenter<ISplashView>> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance,
      ISplashPresenter<ISplashView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
