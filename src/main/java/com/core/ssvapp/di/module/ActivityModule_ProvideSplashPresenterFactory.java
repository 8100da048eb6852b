/*
 * Supplies the ISplashPresenter binding by taking a SplashPresenter from presenterProvider and
 * running the stored ActivityModule's provideSplashPresenter on it. get() only collects the two
 * inputs, and the static provideSplashPresenter does the module call and the null check. create
 * gives a static way to build the same factory.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.splash.ISplashPresenter;
import com.core.ssvapp.ui.splash.ISplashView;
import com.core.ssvapp.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISplashPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<ISplashPresenter<ISplashView>> {
    /**
     * Module whose provideSplashPresenter method turns the concrete presenter into the binding.
     */
    private final ActivityModule module;

    /**
     * Provides the SplashPresenter that each get() gives to the module.
     */
    private final Provider<SplashPresenter<ISplashView>> presenterProvider;

    public ActivityModule_ProvideSplashPresenterFactory(
            ActivityModule module, Provider<SplashPresenter<ISplashView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISplashPresenter<ISplashView> get() {
        // The provider is called before the module, so a failure there means the module method is
        // never invoked.
        return provideSplashPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideSplashPresenterFactory create(
            ActivityModule module, Provider<SplashPresenter<ISplashView>> presenterProvider) {
        return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
    }

    public static ISplashPresenter<ISplashView> provideSplashPresenter(
            ActivityModule instance, SplashPresenter<ISplashView> presenter) {
        // A null result from the module method triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideSplashPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
