/*
 * Maps a concrete InheritancePresenter onto the IInheritancePresenter binding. get() pulls a
 * presenter from presenterProvider, hands it to the module's provideInheritancePresenter, and
 * null-checks the result.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.inheritance.IInheritancePresenter;
import com.core.ssvapp.ui.inheritance.IInheritanceView;
import com.core.ssvapp.ui.inheritance.InheritancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IInheritancePresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideInheritancePresenterFactory implements Factory<IInheritancePresenter<IInheritanceView>> {
    /**
     * The module instance whose provideInheritancePresenter turns the concrete presenter into its
     * interface type.
     */
    private final ActivityModule module;

    private final Provider<InheritancePresenter<IInheritanceView>> presenterProvider;

    public ActivityModule_ProvideInheritancePresenterFactory(
            ActivityModule module, Provider<InheritancePresenter<IInheritanceView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IInheritancePresenter<IInheritanceView> get() {
        // The provider runs before the module method, so if it throws, the module is never called.
        return provideInheritancePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideInheritancePresenterFactory create(
            ActivityModule module, Provider<InheritancePresenter<IInheritanceView>> presenterProvider) {
        // Equivalent to calling the constructor.
        return new ActivityModule_ProvideInheritancePresenterFactory(module, presenterProvider);
    }

    public static IInheritancePresenter<IInheritanceView> provideInheritancePresenter(
            ActivityModule instance, InheritancePresenter<IInheritanceView> presenter) {
        // Static form for callers that already hold a presenter. A null from the module throws
        // NullPointerException with the message below, because the binding is not marked nullable.
        return Preconditions.checkNotNull(
                instance.provideInheritancePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
