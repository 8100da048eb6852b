/*
 * Produces unsubscribe e-mail presenters for dependency injection: create() wraps the two
 * providers, and get() passes one value from each to newInstance(), which is the only place the
 * presenter's constructor is called.
 */
package com.core.ssvapp.ui.setting.notification.unsettingemail;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for the unsubscribe e-mail presenter. Every get() builds a new presenter from
 * values freshly taken from both providers.
 */
public final class UnsettingEmailPresenter_Factory<V extends IUnsettingEmailView>
    implements Factory<UnsettingEmailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UnsettingEmailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UnsettingEmailPresenter<V> get() {
    // The data manager is taken before the disposable container, so any side effects of the
    // providers happen in that order.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The view type V is fixed by the caller; the presenters this factory makes all draw on these
   * same two providers.
   */
  public static <V extends IUnsettingEmailView> UnsettingEmailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UnsettingEmailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from values already at hand, with no providers involved.
   */
  public static <V extends IUnsettingEmailView> UnsettingEmailPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UnsettingEmailPresenter<V>(dataManager, compositeDisposable);
  }
}
