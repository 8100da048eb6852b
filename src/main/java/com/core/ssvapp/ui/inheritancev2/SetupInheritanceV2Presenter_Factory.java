/*
 * Builds presenters for injection. get pulls a DataManager and a CompositeDisposable from their
 * providers and constructs a new presenter on every call. create wraps two providers into a
 * factory, and newInstance builds a presenter directly from values already held. The view type V
 * is carried through unchanged.
 */
package com.core.ssvapp.ui.inheritancev2;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SetupInheritanceV2Presenter_Factory<V extends ISetupInheritanceV2View>
    implements Factory<SetupInheritanceV2Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SetupInheritanceV2Presenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SetupInheritanceV2Presenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ISetupInheritanceV2View> SetupInheritanceV2Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SetupInheritanceV2Presenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ISetupInheritanceV2View> SetupInheritanceV2Presenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new SetupInheritanceV2Presenter<V>(dataManager, compositeDisposable);
  }
}
