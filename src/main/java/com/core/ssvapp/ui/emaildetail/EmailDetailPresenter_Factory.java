/*
 * Builds EmailDetailPresenter instances for dependency injection. The factory holds one provider
 * for DataManager and one for CompositeDisposable. Each get() call asks both providers for a value
 * and passes them to newInstance, which calls the presenter constructor. create() wraps the two
 * providers, and newInstance can also be called directly with ready values.
 */
package com.core.ssvapp.ui.emaildetail;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EmailDetailPresenter_Factory<V extends IEmailDetailView>
    implements Factory<EmailDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EmailDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EmailDetailPresenter<V> get() {
    // The argument order, data manager then disposable, matches the presenter constructor.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IEmailDetailView> EmailDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EmailDetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IEmailDetailView> EmailDetailPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new EmailDetailPresenter<V>(dataManager, compositeDisposable);
  }
}
