/*
 * Dagger factory for `MagazinePresenter`. Each `get` call reads the current values from both
 * providers and builds a new presenter with them. `create` wraps the providers in a factory, and
 * `newInstance` builds a presenter directly from given values.
 */
package com.core.ssvapp.ui.magazine;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MagazinePresenter_Factory<V extends IMagazinView>
    implements Factory<MagazinePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MagazinePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MagazinePresenter<V> get() {
    // A new presenter is returned on every call; the factory keeps no instance itself.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IMagazinView> MagazinePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MagazinePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IMagazinView> MagazinePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new MagazinePresenter<V>(dataManager, compositeDisposable);
  }
}
