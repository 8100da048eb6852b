/*
 * Builds UpdateAbsPresenter instances for dependency injection, pulling a DataManager and a
 * CompositeDisposable from their providers on every get(). The static create and newInstance
 * methods let callers build the factory or a presenter without calling the constructor directly.
 */
package com.core.ssvapp.ui.updateabs;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdateAbsPresenter_Factory<V extends IUpdateAbsView> implements Factory<UpdateAbsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdateAbsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdateAbsPresenter<V> get() {
    // Each get() constructs a new presenter; any sharing of dependencies across calls comes only
    // from the providers' own scoping.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUpdateAbsView> UpdateAbsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdateAbsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IUpdateAbsView> UpdateAbsPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UpdateAbsPresenter<V>(dataManager, compositeDisposable);
  }
}
