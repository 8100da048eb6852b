/*
 * Builds StepTwoPresenter instances. get() takes a DataManager and a CompositeDisposable from its
 * two providers and passes them to newInstance, which calls the presenter constructor. create and
 * the constructor only store the providers, so no presenter exists until get() is called.
 */
package com.core.ssvapp.ui.inheritance.steptwo;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StepTwoPresenter_Factory<V extends IStepTwoView> implements Factory<StepTwoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StepTwoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StepTwoPresenter<V> get() {
    // Each call builds a new presenter; any reuse depends on a scope placed around this factory.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IStepTwoView> StepTwoPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The caller chooses V; the same providers serve every view type.
    return new StepTwoPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IStepTwoView> StepTwoPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new StepTwoPresenter<V>(dataManager, compositeDisposable);
  }
}
