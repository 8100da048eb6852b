/*
 * Supplies the IStepTwoPresenter binding. get() draws a StepTwoPresenter from presenterProvider
 * and passes it, with the stored ActivityModule, to the static provideStepTwoPresenter. That
 * method runs the module's provideStepTwoPresenter and refuses null. The static entry points give
 * the same result as an instance built through the constructor or create.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.inheritance.steptwo.IStepTwoPresenter;
import com.core.ssvapp.ui.inheritance.steptwo.IStepTwoView;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IStepTwoPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideStepTwoPresenterFactory implements Factory<IStepTwoPresenter<IStepTwoView>> {
    /**
     * Module instance whose provideStepTwoPresenter method produces the returned binding.
     */
    private final ActivityModule module;

    /**
     * Gives the concrete StepTwoPresenter that the module method receives.
     */
    private final Provider<StepTwoPresenter<IStepTwoView>> presenterProvider;

    public ActivityModule_ProvideStepTwoPresenterFactory(
            ActivityModule module, Provider<StepTwoPresenter<IStepTwoView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IStepTwoPresenter<IStepTwoView> get() {
        // The provider runs first, so the module method only ever gets a presenter the provider
        // actually returned.
        return provideStepTwoPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideStepTwoPresenterFactory create(
            ActivityModule module, Provider<StepTwoPresenter<IStepTwoView>> presenterProvider) {
        return new ActivityModule_ProvideStepTwoPresenterFactory(module, presenterProvider);
    }

    public static IStepTwoPresenter<IStepTwoView> provideStepTwoPresenter(
            ActivityModule instance, StepTwoPresenter<IStepTwoView> presenter) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message rather than returning null.
        return Preconditions.checkNotNull(
                instance.provideStepTwoPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
