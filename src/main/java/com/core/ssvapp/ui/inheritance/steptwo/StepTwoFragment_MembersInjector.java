/*
 * Supplies StepTwoFragment's presenter. injectMembers takes a value from the provider and assigns
 * it directly to the fragment's package-visible mPresenter field, so that field cannot be private.
 */
package com.core.ssvapp.ui.inheritance.steptwo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepTwoFragment_MembersInjector implements MembersInjector<StepTwoFragment> {
  private final Provider<IStepTwoPresenter<IStepTwoView>> mPresenterProvider;

  public StepTwoFragment_MembersInjector(
      Provider<IStepTwoPresenter<IStepTwoView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StepTwoFragment> create(
      Provider<IStepTwoPresenter<IStepTwoView>> mPresenterProvider) {
    return new StepTwoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StepTwoFragment instance) {
    // Each call asks the provider again, so whatever stands behind the provider decides whether
    // one presenter is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StepTwoFragment instance,
      IStepTwoPresenter<IStepTwoView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
