/*
 * Supplies the presenter for the unsub-inheritance screen as IUnsubInheritancePresenter. get takes
 * an UnsubInheritancePresenter from presenterProvider and passes it to
 * ActivityModule.provideUnsubInherPresenter, whose result is returned only if it is not null.
 * create and the static provide method give the same path without an instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.unsubinheritance.IUnsubInheritancePresenter;
import com.core.ssvapp.ui.unsubinheritance.IUnsubInheritanceView;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnsubInherPresenterFactory
    implements Factory<IUnsubInheritancePresenter<IUnsubInheritanceView>> {
  private final ActivityModule module;

  private final Provider<UnsubInheritancePresenter<IUnsubInheritanceView>> presenterProvider;

  public ActivityModule_ProvideUnsubInherPresenterFactory(
      ActivityModule module,
      Provider<UnsubInheritancePresenter<IUnsubInheritanceView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUnsubInheritancePresenter<IUnsubInheritanceView> get() {
    // The provider is read before the module method runs, so any failure in building the concrete
    // presenter surfaces from this call.
    return provideUnsubInherPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUnsubInherPresenterFactory create(
      ActivityModule module,
      Provider<UnsubInheritancePresenter<IUnsubInheritanceView>> presenterProvider) {
    return new ActivityModule_ProvideUnsubInherPresenterFactory(module, presenterProvider);
  }

  public static IUnsubInheritancePresenter<IUnsubInheritanceView> provideUnsubInherPresenter(
      ActivityModule instance, UnsubInheritancePresenter<IUnsubInheritanceView> presenter) {
    // The module must not return null; if it does, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(
        instance.provideUnsubInherPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
