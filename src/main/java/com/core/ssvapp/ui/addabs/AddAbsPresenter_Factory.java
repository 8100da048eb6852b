/*
 * Builds AddAbsPresenter instances from a data manager and a composite disposable. get takes a
 * fresh value from each provider on every call, create wraps the providers in a factory, and
 * newInstance calls the constructor directly with ready values.
 */
package com.core.ssvapp.ui.addabs;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddAbsPresenter_Factory<V extends IAddAbsView>
    implements Factory<AddAbsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddAbsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddAbsPresenter<V> get() {
    // Providers are read in constructor order: the data manager first, then the composite
    // disposable.
    return newInstance(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IAddAbsView> AddAbsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddAbsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IAddAbsView> AddAbsPresenter<V> newInstance(
      DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new AddAbsPresenter<V>(dataManager, compositeDisposable);
  }
}
