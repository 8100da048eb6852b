/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and assigns it straight to the package-visible mPresenter field, which is
 * why that field cannot be private. The static injectMPresenter does the same assignment for a
 * presenter the caller already holds.
 */
package com.core.ssvapp.ui.inheritancev2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupInheritanceV2Activity_MembersInjector
    implements MembersInjector<SetupInheritanceV2Activity> {
  private final Provider<ISetupInheritanceV2Presenter<ISetupInheritanceV2View>> mPresenterProvider;

  public SetupInheritanceV2Activity_MembersInjector(
      Provider<ISetupInheritanceV2Presenter<ISetupInheritanceV2View>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetupInheritanceV2Activity> create(
      Provider<ISetupInheritanceV2Presenter<ISetupInheritanceV2View>> mPresenterProvider) {
    return new SetupInheritanceV2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetupInheritanceV2Activity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SetupInheritanceV2Activity instance,
      ISetupInheritanceV2Presenter<ISetupInheritanceV2View> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
