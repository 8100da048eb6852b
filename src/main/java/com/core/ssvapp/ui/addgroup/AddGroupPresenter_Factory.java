/*
 * Dagger factory that builds an AddGroupPresenter from a data manager and a composite disposable.
 * get() pulls both from their providers on each call and builds a new presenter through
 * newInstance, so any sharing depends on the scope of the binding that uses this factory.
 */
package com.core.ssvapp.ui.addgroup;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddGroupPresenter_Factory<V extends IAddGroupView> implements Factory<AddGroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddGroupPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddGroupPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IAddGroupView> AddGroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddGroupPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from dependencies already in hand, without providers.
   */
  public static <V extends IAddGroupView> AddGroupPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new AddGroupPresenter<V>(dataManager, compositeDisposable);
  }
}
