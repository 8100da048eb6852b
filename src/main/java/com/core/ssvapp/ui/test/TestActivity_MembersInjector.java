/*
 * Fills TestActivity's presenter field with an instance taken from a provider each time
 * injectMembers runs.
 */
package com.core.ssvapp.ui.test;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<ITestPresenter<ITestView>> mPresenterProvider;

  public TestActivity_MembersInjector(
      Provider<ITestPresenter<ITestView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(
      Provider<ITestPresenter<ITestView>> mPresenterProvider) {
    return new TestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // The provider is queried on every call, so whether activities share a presenter depends on
    // how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static form that writes a given presenter straight into the package-private field without a
   * provider.
   */
  public static void injectMPresenter(TestActivity instance,
      ITestPresenter<ITestView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
