/*
 * Supplies the ISelectPresenter binding. get() draws a SelectPresenter from presenterProvider and
 * hands it, with the stored ActivityModule, to the static provideSelectPresenter, which calls the
 * module's provideSelectPresenter and fails on null. The static methods let the binding be built
 * or run without an existing instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.select.ISelectPresenter;
import com.core.ssvapp.ui.select.ISelectView;
import com.core.ssvapp.ui.select.SelectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISelectPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSelectPresenterFactory implements Factory<ISelectPresenter<ISelectView>> {
    /**
     * Module instance whose provideSelectPresenter method yields the returned binding.
     */
    private final ActivityModule module;

    /**
     * Gives the concrete SelectPresenter passed into the module method.
     */
    private final Provider<SelectPresenter<ISelectView>> presenterProvider;

    public ActivityModule_ProvideSelectPresenterFactory(
            ActivityModule module, Provider<SelectPresenter<ISelectView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISelectPresenter<ISelectView> get() {
        // The presenter is obtained before the module is called, so a failing provider stops the
        // call there.
        return provideSelectPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideSelectPresenterFactory create(
            ActivityModule module, Provider<SelectPresenter<ISelectView>> presenterProvider) {
        return new ActivityModule_ProvideSelectPresenterFactory(module, presenterProvider);
    }

    public static ISelectPresenter<ISelectView> provideSelectPresenter(
            ActivityModule instance, SelectPresenter<ISelectView> presenter) {
        // When the module method returns null, checkNotNull throws NullPointerException with this
        // message, so get() never returns null.
        return Preconditions.checkNotNull(
                instance.provideSelectPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
