/*
 * Builds SoundPresenter instances for Dagger, taking a DataManager and a CompositeDisposable from
 * its two providers on each get(); create wraps the providers, and newInstance builds from values
 * already resolved.
 */
package com.core.ssvapp.ui.sound;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SoundPresenter_Factory<V extends ISoundView> implements Factory<SoundPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SoundPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SoundPresenter<V> get() {
    // Both providers are queried anew on every call, so whether presenters share their
    // dependencies depends on the providers' scope, not on this factory.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ISoundView> SoundPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SoundPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ISoundView> SoundPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new SoundPresenter<V>(dataManager, compositeDisposable);
  }
}
