/*
 * Creates NotificationPresenter instances for Dagger from a DataManager provider and a
 * CompositeDisposable provider. Each get call asks both providers again and passes the results to
 * newInstance, so every call constructs a separate presenter even if the providers return shared
 * objects. The static create builds a factory from providers, while newInstance builds a presenter
 * directly from ready-made dependencies.
 */
package com.core.ssvapp.ui.setting.notification;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationPresenter_Factory<V extends INotificationView> implements Factory<NotificationPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends INotificationView> NotificationPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends INotificationView> NotificationPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new NotificationPresenter<V>(dataManager, compositeDisposable);
  }
}
