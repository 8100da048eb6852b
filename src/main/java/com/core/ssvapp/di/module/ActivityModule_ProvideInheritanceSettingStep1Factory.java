/*
 * Maps a concrete InheritanceSettingPresenterStep1 onto the IInheritanceSettingPresenterStep1
 * binding. get() obtains a presenter from presenterProvider, routes it through the module's
 * provideInheritanceSettingStep1, and null-checks the result before returning it.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.setting.notification.inheritance.stepone.IInheritanceSettingPresenterStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.IInheritanceSettingViewStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingPresenterStep1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IInheritanceSettingPresenterStep1 binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideInheritanceSettingStep1Factory implements Factory<IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> {
    /**
     * The module whose provideInheritanceSettingStep1 decides which object is returned for the
     * step-one presenter interface.
     */
    private final ActivityModule module;

    /**
     * The source of the concrete step-one presenter, asked once per get().
     */
    private final Provider<InheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> presenterProvider;

    public ActivityModule_ProvideInheritanceSettingStep1Factory(
            ActivityModule module, Provider<InheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1> get() {
        // The provider is called first, so an exception there means the module method is never
        // reached.
        return provideInheritanceSettingStep1(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideInheritanceSettingStep1Factory create(
            ActivityModule module, Provider<InheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> presenterProvider) {
        // Same as the constructor; it only stores the module and the provider for later get()
        // calls.
        return new ActivityModule_ProvideInheritanceSettingStep1Factory(module, presenterProvider);
    }

    public static IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1> provideInheritanceSettingStep1(
            ActivityModule instance, InheritanceSettingPresenterStep1<IInheritanceSettingViewStep1> presenter) {
        // Static entry for callers that already hold a step-one presenter. If the module returns
        // null, NullPointerException is thrown with the message below instead of null being handed
        // out, because the binding is not marked nullable.
        return Preconditions.checkNotNull(
                instance.provideInheritanceSettingStep1(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
