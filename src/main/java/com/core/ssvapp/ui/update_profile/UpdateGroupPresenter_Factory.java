/*
 * Builds UpdateGroupPresenter instances for dependency injection, taking a DataManager and a
 * CompositeDisposable from their providers.
 */
package com.core.ssvapp.ui.update_profile;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdateGroupPresenter_Factory<V extends IUpdateGroupView> implements Factory<UpdateGroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdateGroupPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdateGroupPresenter<V> get() {
    // Each call asks both providers again and builds a new presenter; whether the dependencies are
    // shared depends on the providers' scopes.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static <V extends IUpdateGroupView> UpdateGroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdateGroupPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs a presenter directly from dependencies that are already resolved; get delegates
   * here.
   */
  public static <V extends IUpdateGroupView> UpdateGroupPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UpdateGroupPresenter<V>(dataManager, compositeDisposable);
  }
}
