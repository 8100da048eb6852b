/*
 * Maps a concrete InheritanceSettingPresenterStep2 onto the IInheritanceSettingPresenterStep2
 * binding. get() obtains a presenter from presenterProvider, routes it through the module's
 * provideInheritanceSettingStep2, and null-checks the result before returning it.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.IInheritanceSettingPresenterStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.IInheritanceSettingViewStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingPresenterStep2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IInheritanceSettingPresenterStep2 binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideInheritanceSettingStep2Factory implements Factory<IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> {
    /**
     * The module whose provideInheritanceSettingStep2 decides which object is returned for the
     * step-two presenter interface.
     */
    private final ActivityModule module;

    /**
     * The source of the concrete step-two presenter, asked once per get().
     */
    private final Provider<InheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> presenterProvider;

    public ActivityModule_ProvideInheritanceSettingStep2Factory(
            ActivityModule module, Provider<InheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2> get() {
        // The provider is called first, so an exception there means the module method is never
        // reached.
        return provideInheritanceSettingStep2(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideInheritanceSettingStep2Factory create(
            ActivityModule module, Provider<InheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> presenterProvider) {
        // Same as the constructor; it only stores the module and the provider for later get()
        // calls.
        return new ActivityModule_ProvideInheritanceSettingStep2Factory(module, presenterProvider);
    }

    public static IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2> provideInheritanceSettingStep2(
            ActivityModule instance, InheritanceSettingPresenterStep2<IInheritanceSettingViewStep2> presenter) {
        // Static entry for callers that already hold a step-two presenter. If the module returns
        // null, NullPointerException is thrown with the message below instead of null being handed
        // out, because the binding is not marked nullable.
        return Preconditions.checkNotNull(
                instance.provideInheritanceSettingStep2(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
