package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.main.IMainPresenter;
import com.core.ssvapp.ui.main.IMainView;
import com.core.ssvapp.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IMainPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideMainPresenterFactory implements Factory<IMainPresenter<IMainView>> {
    private final ActivityModule module;

    private final Provider<MainPresenter<IMainView>> presenterProvider;

    public ActivityModule_ProvideMainPresenterFactory(
            ActivityModule module, Provider<MainPresenter<IMainView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IMainPresenter<IMainView> get() {
        return provideMainPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideMainPresenterFactory create(
            ActivityModule module, Provider<MainPresenter<IMainView>> presenterProvider) {
        return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
    }

    public static IMainPresenter<IMainView> provideMainPresenter(
            ActivityModule instance, MainPresenter<IMainView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideMainPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
