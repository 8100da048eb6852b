/*
 * Fills MainActvity's presenter field for Dagger. injectMembers takes one instance from the
 * provider on each call and assigns it through the static helper. The helper can also be called
 * directly with a presenter already in hand.
 */
package com.core.ssvapp.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActvity_MembersInjector implements MembersInjector<MainActvity> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public MainActvity_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActvity> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new MainActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActvity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActvity instance,
      IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
