/*
 * Creates EmailSettingPresenter instances for Dagger. The two providers are stored once, and each
 * get() reads both of them and passes the values to newInstance, which calls the presenter
 * constructor. create wraps a pair of providers in a new factory. V only sets the view type the
 * presenter is typed for and takes no part in construction.
 */
package com.core.ssvapp.ui.setting.notification.email;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EmailSettingPresenter_Factory<V extends IEmailSettingView>
    implements Factory<EmailSettingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EmailSettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EmailSettingPresenter<V> get() {
    // Both providers are asked again on every call, so whether the DataManager or the
    // CompositeDisposable is shared between presenters depends on how those providers are scoped.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IEmailSettingView> EmailSettingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EmailSettingPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IEmailSettingView> EmailSettingPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new EmailSettingPresenter<V>(dataManager, compositeDisposable);
  }
}
