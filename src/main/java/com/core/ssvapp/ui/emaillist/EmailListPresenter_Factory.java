/*
 * Dagger factory that builds EmailListPresenter instances by pulling a DataManager and a
 * CompositeDisposable from their providers.
 */
package com.core.ssvapp.ui.emaillist;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EmailListPresenter_Factory<V extends IEmailListView> implements Factory<EmailListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EmailListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EmailListPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wires the factory with its two providers; the caller chooses the view
   * type V.
   */
  public static <V extends IEmailListView> EmailListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EmailListPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link EmailListPresenter#EmailListPresenter(DataManager, CompositeDisposable)}. */
  public static <V extends IEmailListView> EmailListPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new EmailListPresenter<V>(dataManager, compositeDisposable);
  }
}
