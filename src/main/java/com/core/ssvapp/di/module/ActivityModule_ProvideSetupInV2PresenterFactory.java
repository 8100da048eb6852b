/*
 * Supplies the ISetupInheritanceV2Presenter binding. get() fetches a SetupInheritanceV2Presenter
 * from presenterProvider and passes it, with the stored ActivityModule, to the static
 * provideSetupInV2Presenter. That method calls the module's provideSetupInV2Presenter and refuses
 * a null return. The method names use the short form SetupInV2 while the types use
 * SetupInheritanceV2, so searches for one name will miss the other.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.inheritancev2.ISetupInheritanceV2Presenter;
import com.core.ssvapp.ui.inheritancev2.ISetupInheritanceV2View;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISetupInheritanceV2Presenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSetupInV2PresenterFactory implements Factory<ISetupInheritanceV2Presenter<ISetupInheritanceV2View>> {
    /**
     * Module instance whose provideSetupInV2Presenter method produces the binding returned by
     * get().
     */
    private final ActivityModule module;

    /**
     * Source of the concrete SetupInheritanceV2Presenter handed to the module method.
     */
    private final Provider<SetupInheritanceV2Presenter<ISetupInheritanceV2View>> presenterProvider;

    public ActivityModule_ProvideSetupInV2PresenterFactory(
            ActivityModule module, Provider<SetupInheritanceV2Presenter<ISetupInheritanceV2View>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISetupInheritanceV2Presenter<ISetupInheritanceV2View> get() {
        // The presenter is fetched first, so if the provider throws, the module method does not
        // run.
        return provideSetupInV2Presenter(module, presenterProvider.get());
    }

    /**
     * Builds a factory equal to one from the constructor; the static form only needs the module
     * and the provider.
     */
    public static ActivityModule_ProvideSetupInV2PresenterFactory create(
            ActivityModule module, Provider<SetupInheritanceV2Presenter<ISetupInheritanceV2View>> presenterProvider) {
        return new ActivityModule_ProvideSetupInV2PresenterFactory(module, presenterProvider);
    }

    public static ISetupInheritanceV2Presenter<ISetupInheritanceV2View> provideSetupInV2Presenter(
            ActivityModule instance, SetupInheritanceV2Presenter<ISetupInheritanceV2View> presenter) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(
                instance.provideSetupInV2Presenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
