package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.login.ILoginPresenter;
import com.core.ssvapp.ui.login.ILoginView;
import com.core.ssvapp.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ILoginPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<ILoginPresenter<ILoginView>> {
    private final ActivityModule module;

    private final Provider<LoginPresenter<ILoginView>> presenterProvider;

    public ActivityModule_ProvideLoginPresenterFactory(
            ActivityModule module, Provider<LoginPresenter<ILoginView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ILoginPresenter<ILoginView> get() {
        return provideLoginPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideLoginPresenterFactory create(
            ActivityModule module, Provider<LoginPresenter<ILoginView>> presenterProvider) {
        return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
    }

    public static ILoginPresenter<ILoginView> provideLoginPresenter(
            ActivityModule instance, LoginPresenter<ILoginView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideLoginPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
