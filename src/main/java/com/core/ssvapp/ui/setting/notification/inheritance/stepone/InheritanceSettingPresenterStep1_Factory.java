/*
 * Creates InheritanceSettingPresenterStep1 instances for Dagger. Both providers are stored at
 * construction, and each get() reads them and passes the values to newInstance, which calls the
 * presenter's injected constructor. create builds a factory from a pair of providers. V fixes only
 * the view type the presenter is typed for. The presenter has no view or account yet; those come
 * later through onAttach.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.stepone;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InheritanceSettingPresenterStep1_Factory<V extends IInheritanceSettingViewStep1>
    implements Factory<InheritanceSettingPresenterStep1<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InheritanceSettingPresenterStep1_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InheritanceSettingPresenterStep1<V> get() {
    // Each call asks both providers again, so sharing of the DataManager or the
    // CompositeDisposable depends on how those providers are scoped.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IInheritanceSettingViewStep1> InheritanceSettingPresenterStep1_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InheritanceSettingPresenterStep1_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IInheritanceSettingViewStep1> InheritanceSettingPresenterStep1<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new InheritanceSettingPresenterStep1<V>(dataManager, compositeDisposable);
  }
}
