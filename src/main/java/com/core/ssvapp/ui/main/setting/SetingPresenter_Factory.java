/*
 * Builds settings presenters for injection. create wraps the two providers, and get pulls a data
 * manager and a disposable container from them on every call. It hands both to newInstance, which
 * only calls the presenter constructor, so each get yields a new presenter object. Callers that
 * already hold both objects can use newInstance directly.
 */
package com.core.ssvapp.ui.main.setting;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SetingPresenter_Factory<V extends ISettingView> implements Factory<SetingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SetingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SetingPresenter<V> get() {
    // This factory caches nothing, so whether repeated get calls share a data manager or
    // disposable container depends on the providers' own scoping.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ISettingView> SetingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SetingPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ISettingView> SetingPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new SetingPresenter<V>(dataManager, compositeDisposable);
  }
}
