/*
 * Supplies the ISponsorDetailPresenter binding. get() obtains a SponsorDetailPresenter from
 * presenterProvider and passes it, with the stored ActivityModule, to the static
 * provideSponsorDetailPresenter. That method calls the module's method of the same name and throws
 * if the result is null. Because the work sits in static methods, a caller holding a module and a
 * presenter can run the binding without building a factory.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.sponsordetail.ISponsorDetailPresenter;
import com.core.ssvapp.ui.sponsordetail.ISponsorDetailView;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISponsorDetailPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSponsorDetailPresenterFactory implements Factory<ISponsorDetailPresenter<ISponsorDetailView>> {
    /**
     * Module instance whose provideSponsorDetailPresenter method yields the returned binding.
     */
    private final ActivityModule module;

    /**
     * Yields the concrete SponsorDetailPresenter passed into the module method.
     */
    private final Provider<SponsorDetailPresenter<ISponsorDetailView>> presenterProvider;

    public ActivityModule_ProvideSponsorDetailPresenterFactory(
            ActivityModule module, Provider<SponsorDetailPresenter<ISponsorDetailView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISponsorDetailPresenter<ISponsorDetailView> get() {
        // The presenter comes first, so an exception from the provider ends the call before the
        // module method runs.
        return provideSponsorDetailPresenter(module, presenterProvider.get());
    }

    /**
     * Static equivalent of the constructor, building the factory from a module and a provider.
     */
    public static ActivityModule_ProvideSponsorDetailPresenterFactory create(
            ActivityModule module, Provider<SponsorDetailPresenter<ISponsorDetailView>> presenterProvider) {
        return new ActivityModule_ProvideSponsorDetailPresenterFactory(module, presenterProvider);
    }

    public static ISponsorDetailPresenter<ISponsorDetailView> provideSponsorDetailPresenter(
            ActivityModule instance, SponsorDetailPresenter<ISponsorDetailView> presenter) {
        // checkNotNull throws NullPointerException with this text when the module method returns
        // null, so no null binding escapes.
        return Preconditions.checkNotNull(
                instance.provideSponsorDetailPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
