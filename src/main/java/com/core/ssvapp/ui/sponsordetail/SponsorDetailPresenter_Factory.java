/*
 * Builds SponsorDetailPresenter instances for the dependency graph. Each get call pulls a
 * DataManager and a CompositeDisposable from their providers and passes them to newInstance, so
 * every call constructs a new presenter. create and the constructor only store the two providers.
 */
package com.core.ssvapp.ui.sponsordetail;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SponsorDetailPresenter_Factory<V extends ISponsorDetailView>
    implements Factory<SponsorDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SponsorDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SponsorDetailPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller picks the type argument V; the same providers serve any V.
   */
  public static <V extends ISponsorDetailView> SponsorDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SponsorDetailPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ISponsorDetailView> SponsorDetailPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new SponsorDetailPresenter<V>(dataManager, compositeDisposable);
  }
}
