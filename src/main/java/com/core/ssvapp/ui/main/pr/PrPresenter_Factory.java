/*
 * Builds PrPresenter instances for Dagger. get takes a DataManager and a CompositeDisposable from
 * their providers on each call and constructs a new presenter from them.
 */
package com.core.ssvapp.ui.main.pr;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PrPresenter_Factory<V extends IPrView> implements Factory<PrPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PrPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PrPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller chooses the type parameter V, so one factory class serves any IPrView subtype.
   */
  public static <V extends IPrView> PrPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PrPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs a presenter from dependencies the caller already holds, without using providers;
   * get delegates here.
   */
  public static <V extends IPrView> PrPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new PrPresenter<V>(dataManager, compositeDisposable);
  }
}
