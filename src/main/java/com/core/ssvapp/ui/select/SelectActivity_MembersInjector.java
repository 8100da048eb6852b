/*
 * Fills SelectActivity's presenter field from a Dagger provider. injectMembers asks the provider
 * for a presenter each time it runs and writes it straight into the package-visible mPresenter
 * field, which is why that field cannot be private.
 */
package com.core.ssvapp.ui.select;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActivity_MembersInjector implements MembersInjector<SelectActivity> {
  private final Provider<ISelectPresenter<ISelectView>> mPresenterProvider;

  public SelectActivity_MembersInjector(
      Provider<ISelectPresenter<ISelectView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectActivity> create(
      Provider<ISelectPresenter<ISelectView>> mPresenterProvider) {
    return new SelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectActivity instance,
      ISelectPresenter<ISelectView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
