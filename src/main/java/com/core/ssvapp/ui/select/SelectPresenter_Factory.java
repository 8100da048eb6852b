/*
 * Builds SelectPresenter instances for Dagger. get pulls a DataManager and a CompositeDisposable
 * from the two providers on every call and hands them to newInstance, so each call yields a new
 * presenter; whether those dependencies are shared depends on the providers' scopes. The static
 * create and newInstance let callers build the factory, or a presenter, without going through get.
 */
package com.core.ssvapp.ui.select;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectPresenter_Factory<V extends ISelectView> implements Factory<SelectPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SelectPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SelectPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ISelectView> SelectPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SelectPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ISelectView> SelectPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new SelectPresenter<V>(dataManager, compositeDisposable);
  }
}
