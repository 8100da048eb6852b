/*
 * Supplies IUpdateAbsPresenter by handing a concrete UpdateAbsPresenter, drawn from
 * presenterProvider, to ActivityModule.provideUpdateAbsPresenter and returning its result. create
 * builds the factory from the module and provider, and the static provide method runs the module
 * call with a presenter the caller already has.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.updateabs.IUpdateAbsPresenter;
import com.core.ssvapp.ui.updateabs.IUpdateAbsView;
import com.core.ssvapp.ui.updateabs.UpdateAbsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpdateAbsPresenterFactory
    implements Factory<IUpdateAbsPresenter<IUpdateAbsView>> {
  private final ActivityModule module;

  private final Provider<UpdateAbsPresenter<IUpdateAbsView>> presenterProvider;

  public ActivityModule_ProvideUpdateAbsPresenterFactory(
      ActivityModule module,
      Provider<UpdateAbsPresenter<IUpdateAbsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdateAbsPresenter<IUpdateAbsView> get() {
    // A fresh provider lookup happens on each get; caching, if any, belongs to the provider.
    return provideUpdateAbsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUpdateAbsPresenterFactory create(
      ActivityModule module, Provider<UpdateAbsPresenter<IUpdateAbsView>> presenterProvider) {
    return new ActivityModule_ProvideUpdateAbsPresenterFactory(module, presenterProvider);
  }

  public static IUpdateAbsPresenter<IUpdateAbsView> provideUpdateAbsPresenter(
      ActivityModule instance, UpdateAbsPresenter<IUpdateAbsView> presenter) {
    // checkNotNull passes a non-null result through unchanged and throws a NullPointerException
    // with this message on null.
    return Preconditions.checkNotNull(
        instance.provideUpdateAbsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
