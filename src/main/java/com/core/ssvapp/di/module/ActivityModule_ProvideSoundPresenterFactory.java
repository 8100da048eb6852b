package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.sound.ISoundPresenter;
import com.core.ssvapp.ui.sound.ISoundView;
import com.core.ssvapp.ui.sound.SoundPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISoundPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSoundPresenterFactory implements Factory<ISoundPresenter<ISoundView>> {
    private final ActivityModule module;

    private final Provider<SoundPresenter<ISoundView>> presenterProvider;

    public ActivityModule_ProvideSoundPresenterFactory(
            ActivityModule module, Provider<SoundPresenter<ISoundView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISoundPresenter<ISoundView> get() {
        return provideSoundPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideSoundPresenterFactory create(
            ActivityModule module, Provider<SoundPresenter<ISoundView>> presenterProvider) {
        return new ActivityModule_ProvideSoundPresenterFactory(module, presenterProvider);
    }

    public static ISoundPresenter<ISoundView> provideSoundPresenter(
            ActivityModule instance, SoundPresenter<ISoundView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideSoundPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
