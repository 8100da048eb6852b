/*
 * Builds LoginPresenter instances for Dagger, pulling a DataManager and a CompositeDisposable from
 * its two providers on every get(); create wraps the providers, and newInstance builds from values
 * already at hand.
 */
package com.core.ssvapp.ui.login;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends ILoginView> implements Factory<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // Both providers are asked on each call, so whether presenters share a DataManager or a
    // disposable depends on the providers' scope, not on this factory.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ILoginView> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ILoginView> LoginPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new LoginPresenter<V>(dataManager, compositeDisposable);
  }
}
