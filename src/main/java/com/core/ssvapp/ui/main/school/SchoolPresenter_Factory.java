/*
 * Builds SchoolPresenter instances for Dagger. get asks each provider for one DataManager and one
 * CompositeDisposable and passes them to the constructor through newInstance, so each get call
 * makes a new presenter. The static create wraps the two providers, and newInstance can also be
 * called directly with values that are already built.
 */
package com.core.ssvapp.ui.main.school;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SchoolPresenter_Factory<V extends ISchoolView> implements Factory<SchoolPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SchoolPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SchoolPresenter<V> get() {
    // Each call pulls fresh values from both providers; whether those values are shared depends on
    // the providers' scopes.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ISchoolView> SchoolPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SchoolPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ISchoolView> SchoolPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new SchoolPresenter<V>(dataManager, compositeDisposable);
  }
}
