/*
 * Maps a concrete LogoutDetailPresenter onto the ILogoutPresenter binding. get() takes a presenter
 * from presenterProvider, passes it through the module's provideLogoutPresenter, and null-checks
 * what comes back.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.logoutdetail.ILogoutDetailView;
import com.core.ssvapp.ui.logoutdetail.ILogoutPresenter;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ILogoutPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideLogoutPresenterFactory implements Factory<ILogoutPresenter<ILogoutDetailView>> {
    /**
     * The module instance whose provideLogoutPresenter turns the concrete presenter into the
     * interface type.
     */
    private final ActivityModule module;

    private final Provider<LogoutDetailPresenter<ILogoutDetailView>> presenterProvider;

    public ActivityModule_ProvideLogoutPresenterFactory(
            ActivityModule module, Provider<LogoutDetailPresenter<ILogoutDetailView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ILogoutPresenter<ILogoutDetailView> get() {
        // The provider runs first, so if it throws, the module method is never reached.
        return provideLogoutPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideLogoutPresenterFactory create(
            ActivityModule module, Provider<LogoutDetailPresenter<ILogoutDetailView>> presenterProvider) {
        return new ActivityModule_ProvideLogoutPresenterFactory(module, presenterProvider);
    }

    /**
     * Static form that lets a component call the module with a presenter it already holds. A null
     * result throws NullPointerException with the message below instead of being returned.
     */
    public static ILogoutPresenter<ILogoutDetailView> provideLogoutPresenter(
            ActivityModule instance, LogoutDetailPresenter<ILogoutDetailView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideLogoutPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
