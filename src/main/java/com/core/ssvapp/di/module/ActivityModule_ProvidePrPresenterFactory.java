package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.main.pr.IPrPresenter;
import com.core.ssvapp.ui.main.pr.IPrView;
import com.core.ssvapp.ui.main.pr.PrPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IPrPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvidePrPresenterFactory implements Factory<IPrPresenter<IPrView>> {
    private final ActivityModule module;

    private final Provider<PrPresenter<IPrView>> presenterProvider;

    public ActivityModule_ProvidePrPresenterFactory(
            ActivityModule module, Provider<PrPresenter<IPrView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IPrPresenter<IPrView> get() {
        return providePrPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePrPresenterFactory create(
            ActivityModule module, Provider<PrPresenter<IPrView>> presenterProvider) {
        return new ActivityModule_ProvidePrPresenterFactory(module, presenterProvider);
    }

    public static IPrPresenter<IPrView> providePrPresenter(
            ActivityModule instance, PrPresenter<IPrView> presenter) {
        return Preconditions.checkNotNull(
                instance.providePrPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
