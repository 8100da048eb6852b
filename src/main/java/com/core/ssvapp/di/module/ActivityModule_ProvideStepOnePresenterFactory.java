/*
 * Supplies the IStepOnePresenter binding. get() takes a StepOnePresenter from presenterProvider
 * and hands it, with the stored ActivityModule, to the static provideStepOnePresenter, which calls
 * the module's provideStepOnePresenter and rejects a null result. The static create and
 * provideStepOnePresenter let callers build the factory, or apply the binding, without an existing
 * instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.inheritance.stepone.IStepOnePresenter;
import com.core.ssvapp.ui.inheritance.stepone.IStepOneView;
import com.core.ssvapp.ui.inheritance.stepone.StepOnePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IStepOnePresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideStepOnePresenterFactory implements Factory<IStepOnePresenter<IStepOneView>> {
    /**
     * Module whose provideStepOnePresenter method converts the concrete presenter into the
     * binding.
     */
    private final ActivityModule module;

    /**
     * Source of the StepOnePresenter given to the module on each call to get().
     */
    private final Provider<StepOnePresenter<IStepOneView>> presenterProvider;

    public ActivityModule_ProvideStepOnePresenterFactory(
            ActivityModule module, Provider<StepOnePresenter<IStepOneView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IStepOnePresenter<IStepOneView> get() {
        // The presenter is fetched before the module is called, so if the provider fails, the
        // module method never runs.
        return provideStepOnePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideStepOnePresenterFactory create(
            ActivityModule module, Provider<StepOnePresenter<IStepOneView>> presenterProvider) {
        return new ActivityModule_ProvideStepOnePresenterFactory(module, presenterProvider);
    }

    public static IStepOnePresenter<IStepOneView> provideStepOnePresenter(
            ActivityModule instance, StepOnePresenter<IStepOneView> presenter) {
        // When the module method returns null, checkNotNull throws NullPointerException with this
        // message, so get() never returns null.
        return Preconditions.checkNotNull(
                instance.provideStepOnePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
