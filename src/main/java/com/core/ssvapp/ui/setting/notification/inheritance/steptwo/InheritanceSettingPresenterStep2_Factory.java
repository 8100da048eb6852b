/*
 * Builds step-two presenters for injection. get pulls fresh values from the DataManager and
 * CompositeDisposable providers and passes them to newInstance, which calls the presenter's
 * constructor. create only wraps the two providers, so nothing is fetched until get runs.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.steptwo;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InheritanceSettingPresenterStep2_Factory<V extends IInheritanceSettingViewStep2> implements Factory<InheritanceSettingPresenterStep2<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InheritanceSettingPresenterStep2_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InheritanceSettingPresenterStep2<V> get() {
    // Each call constructs a new presenter from whatever instances the providers return at that
    // moment.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IInheritanceSettingViewStep2> InheritanceSettingPresenterStep2_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InheritanceSettingPresenterStep2_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IInheritanceSettingViewStep2> InheritanceSettingPresenterStep2<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    // The view type V is only a type parameter, so the same constructor serves every V.
    return new InheritanceSettingPresenterStep2<V>(dataManager, compositeDisposable);
  }
}
