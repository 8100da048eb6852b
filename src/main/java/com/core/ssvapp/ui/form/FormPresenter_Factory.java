/*
 * Dagger factory for FormPresenter. create stores the two providers. get() takes a DataManager and
 * a CompositeDisposable from them and builds a new presenter through newInstance, so each call
 * yields a separate instance. newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.core.ssvapp.ui.form;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FormPresenter_Factory<V extends IFormView> implements Factory<FormPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FormPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FormPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IFormView> FormPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FormPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IFormView> FormPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new FormPresenter<V>(dataManager, compositeDisposable);
  }
}
