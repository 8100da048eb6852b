/*
 * Assigns the activity's presenter field from a Provider. Each injectMembers call takes one
 * presenter from the provider and writes it straight into the field, so the field must stay
 * non-private. create and the constructor only hold the provider.
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExecuteInheritanceV2Activity_MembersInjector implements MembersInjector<ExecuteInheritanceV2Activity> {
  private final Provider<IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>> mPresenterProvider;

  public ExecuteInheritanceV2Activity_MembersInjector(
      Provider<IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExecuteInheritanceV2Activity> create(
      Provider<IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>> mPresenterProvider) {
    return new ExecuteInheritanceV2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExecuteInheritanceV2Activity instance) {
    // Takes a fresh value from the provider on every call; whether it is the same instance each
    // time depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ExecuteInheritanceV2Activity instance,
      IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View> mPresenter) {
    // Plain field assignment with no null check; a null presenter fails later at onAttach.
    instance.mPresenter = mPresenter;
  }
}
