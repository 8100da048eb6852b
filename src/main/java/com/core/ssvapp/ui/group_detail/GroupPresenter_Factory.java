/*
 * Dagger factory that builds GroupPresenter from providers of the DataManager and the
 * CompositeDisposable. get() pulls values from both providers and constructs a new presenter on
 * each call, create wires the providers into a factory, and newInstance builds a presenter from
 * plain values.
 */
package com.core.ssvapp.ui.group_detail;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupPresenter_Factory<V extends IGroupDetailView> implements Factory<GroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GroupPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GroupPresenter<V> get() {
    // The factory keeps no instance, so two get() calls return two presenters.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IGroupDetailView> GroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GroupPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IGroupDetailView> GroupPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new GroupPresenter<V>(dataManager, compositeDisposable);
  }
}
