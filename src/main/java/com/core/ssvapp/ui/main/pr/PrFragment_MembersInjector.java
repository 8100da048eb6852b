/*
 * Fills PrFragment's mPresenter field: injectMembers takes a presenter from the provider on each
 * call and writes it into the package-visible field.
 */
package com.core.ssvapp.ui.main.pr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrFragment_MembersInjector implements MembersInjector<PrFragment> {
  private final Provider<IPrPresenter<IPrView>> mPresenterProvider;

  public PrFragment_MembersInjector(Provider<IPrPresenter<IPrView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrFragment> create(
      Provider<IPrPresenter<IPrView>> mPresenterProvider) {
    return new PrFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the given presenter directly, without going through the provider.
   */
  public static void injectMPresenter(PrFragment instance, IPrPresenter<IPrView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
