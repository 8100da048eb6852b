/*
 * Builds presenters from two providers, a DataManager provider and a CompositeDisposable provider.
 * get() pulls fresh values from both providers and passes them to newInstance. create only wraps
 * the providers, and newInstance calls the constructor directly.
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ExecuteInheritanceV2Presenter_Factory<V extends IExecuteInheritanceV2View> implements Factory<ExecuteInheritanceV2Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ExecuteInheritanceV2Presenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ExecuteInheritanceV2Presenter<V> get() {
    // Each get() builds a new presenter; the presenter interface is annotated @PerActivity.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IExecuteInheritanceV2View> ExecuteInheritanceV2Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ExecuteInheritanceV2Presenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IExecuteInheritanceV2View> ExecuteInheritanceV2Presenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new ExecuteInheritanceV2Presenter<V>(dataManager, compositeDisposable);
  }
}
