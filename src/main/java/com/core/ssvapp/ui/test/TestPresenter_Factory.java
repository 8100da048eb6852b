/*
 * Builds TestPresenter instances for the dependency graph. get pulls a DataManager and a
 * CompositeDisposable from its two providers and passes them to newInstance. The static create and
 * newInstance methods let callers wire a factory or construct a presenter directly.
 */
package com.core.ssvapp.ui.test;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TestPresenter_Factory<V extends ITestView> implements Factory<TestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TestPresenter<V> get() {
    // Each call to get constructs a new presenter from whatever the providers return at that
    // moment.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is fixed by the caller's type argument; the factory keeps no type information at runtime.
   */
  public static <V extends ITestView> TestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TestPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ITestView> TestPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new TestPresenter<V>(dataManager, compositeDisposable);
  }
}
