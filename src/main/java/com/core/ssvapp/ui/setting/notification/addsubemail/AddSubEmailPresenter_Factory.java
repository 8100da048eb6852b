/*
 * Supplies presenters for injection. get builds a new AddSubEmailPresenter on each call from the
 * current values of the data manager and disposable providers, through newInstance. newInstance
 * can also be called directly with ready values, and create wraps the constructor for callers that
 * hold only providers.
 */
package com.core.ssvapp.ui.setting.notification.addsubemail;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddSubEmailPresenter_Factory<V extends IAddSubEmailView> implements Factory<AddSubEmailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddSubEmailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddSubEmailPresenter<V> get() {
    // Both providers are read on every call, so each presenter gets whatever they return at that
    // moment.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IAddSubEmailView> AddSubEmailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddSubEmailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IAddSubEmailView> AddSubEmailPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new AddSubEmailPresenter<V>(dataManager, compositeDisposable);
  }
}
