package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.form.FormPresenter;
import com.core.ssvapp.ui.form.IFormPresenter;
import com.core.ssvapp.ui.form.IFormView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IFormPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideFormPresenterFactory implements Factory<IFormPresenter<IFormView>> {
    private final ActivityModule module;

    private final Provider<FormPresenter<IFormView>> presenterProvider;

    public ActivityModule_ProvideFormPresenterFactory(
            ActivityModule module, Provider<FormPresenter<IFormView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IFormPresenter<IFormView> get() {
        return provideFormPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideFormPresenterFactory create(
            ActivityModule module, Provider<FormPresenter<IFormView>> presenterProvider) {
        return new ActivityModule_ProvideFormPresenterFactory(module, presenterProvider);
    }

    public static IFormPresenter<IFormView> provideFormPresenter(
            ActivityModule instance, FormPresenter<IFormView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideFormPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
