/*
 * Builds FaqPresenter instances for dependency injection. get pulls a DataManager and a
 * CompositeDisposable from its two providers and passes them to newInstance, which calls the
 * constructor. create only wraps the providers, and nothing is built until get runs.
 */
package com.core.ssvapp.ui.faq;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FaqPresenter_Factory<V extends IFaqView> implements Factory<FaqPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FaqPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FaqPresenter<V> get() {
    // Each call builds a new presenter, and no instance is cached here.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IFaqView> FaqPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FaqPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a presenter without going through
   * providers.
   */
  public static <V extends IFaqView> FaqPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new FaqPresenter<V>(dataManager, compositeDisposable);
  }
}
