package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.sponsor.ISponsorPresenter;
import com.core.ssvapp.ui.sponsor.ISponsorView;
import com.core.ssvapp.ui.sponsor.SponsorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISponsorPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSponsorFactory implements Factory<ISponsorPresenter<ISponsorView>> {
    private final ActivityModule module;

    private final Provider<SponsorPresenter<ISponsorView>> presenterProvider;

    public ActivityModule_ProvideSponsorFactory(
            ActivityModule module, Provider<SponsorPresenter<ISponsorView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISponsorPresenter<ISponsorView> get() {
        return provideSponsor(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideSponsorFactory create(
            ActivityModule module, Provider<SponsorPresenter<ISponsorView>> presenterProvider) {
        return new ActivityModule_ProvideSponsorFactory(module, presenterProvider);
    }

    public static ISponsorPresenter<ISponsorView> provideSponsor(
            ActivityModule instance, SponsorPresenter<ISponsorView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideSponsor(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
