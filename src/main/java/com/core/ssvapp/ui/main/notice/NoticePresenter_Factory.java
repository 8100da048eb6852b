/*
 * Builds NoticePresenter instances for Dagger from providers of the data manager and the
 * disposable container. get pulls a fresh value from each provider and hands both to newInstance,
 * so every get call constructs a new presenter. create builds the factory itself, and newInstance
 * lets a caller build a presenter from values it already holds.
 */
package com.core.ssvapp.ui.main.notice;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NoticePresenter_Factory<V extends INotiveView> implements Factory<NoticePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NoticePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NoticePresenter<V> get() {
    // Both providers are asked anew on each call. Whether they return shared objects depends on
    // how they are bound.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends INotiveView> NoticePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NoticePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends INotiveView> NoticePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new NoticePresenter<V>(dataManager, compositeDisposable);
  }
}
