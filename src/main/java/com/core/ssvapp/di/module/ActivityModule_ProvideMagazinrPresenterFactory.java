/*
 * Maps a concrete MagazinePresenter onto the IMagazinePresenter binding with view type
 * IMagazinView. get() draws a presenter from the provider, passes it to the module's
 * provideMagazinrPresenter, and null-checks the result.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.magazine.IMagazinView;
import com.core.ssvapp.ui.magazine.IMagazinePresenter;
import com.core.ssvapp.ui.magazine.MagazinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IMagazinePresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideMagazinrPresenterFactory implements Factory<IMagazinePresenter<IMagazinView>> {
    /**
     * The module whose provideMagazinrPresenter decides what object is returned for the interface.
     */
    private final ActivityModule module;

    private final Provider<MagazinePresenter<IMagazinView>> presenterProvider;

    public ActivityModule_ProvideMagazinrPresenterFactory(
            ActivityModule module, Provider<MagazinePresenter<IMagazinView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IMagazinePresenter<IMagazinView> get() {
        // The provider is asked before the module, and the module is reached only if that call
        // returns normally.
        return provideMagazinrPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideMagazinrPresenterFactory create(
            ActivityModule module, Provider<MagazinePresenter<IMagazinView>> presenterProvider) {
        return new ActivityModule_ProvideMagazinrPresenterFactory(module, presenterProvider);
    }

    /**
     * Static form for callers that already hold a MagazinePresenter. A null from the module throws
     * NullPointerException with the message below, because the binding is not marked nullable.
     */
    public static IMagazinePresenter<IMagazinView> provideMagazinrPresenter(
            ActivityModule instance, MagazinePresenter<IMagazinView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideMagazinrPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
