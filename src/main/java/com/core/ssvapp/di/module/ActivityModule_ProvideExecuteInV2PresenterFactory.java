/*
 * Maps a concrete ExecuteInheritanceV2Presenter onto the IExecuteInheritanceV2Presenter binding.
 * get() takes a presenter from presenterProvider, runs it through the module's
 * provideExecuteInV2Presenter, and null-checks what the module returns.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Presenter;
import com.core.ssvapp.ui.execute_inheritance_v2.IExecuteInheritanceV2Presenter;
import com.core.ssvapp.ui.execute_inheritance_v2.IExecuteInheritanceV2View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IExecuteInheritanceV2Presenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideExecuteInV2PresenterFactory implements Factory<IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>> {
    /**
     * The module whose provideExecuteInV2Presenter chooses the object returned for the interface
     * type.
     */
    private final ActivityModule module;

    /**
     * The source of the concrete presenter, consulted once per get().
     */
    private final Provider<ExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>> presenterProvider;

    public ActivityModule_ProvideExecuteInV2PresenterFactory(
            ActivityModule module, Provider<ExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View> get() {
        // The provider is called before the module, so a failure there means the module method
        // never runs.
        return provideExecuteInV2Presenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideExecuteInV2PresenterFactory create(
            ActivityModule module, Provider<ExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>> presenterProvider) {
        // Same as the constructor; it only stores the module and the provider.
        return new ActivityModule_ProvideExecuteInV2PresenterFactory(module, presenterProvider);
    }

    public static IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View> provideExecuteInV2Presenter(
            ActivityModule instance, ExecuteInheritanceV2Presenter<IExecuteInheritanceV2View> presenter) {
        // A static entry point for callers that already hold a presenter. If the module returns
        // null, NullPointerException is thrown with the message below, because the binding is not
        // marked nullable.
        return Preconditions.checkNotNull(
                instance.provideExecuteInV2Presenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
