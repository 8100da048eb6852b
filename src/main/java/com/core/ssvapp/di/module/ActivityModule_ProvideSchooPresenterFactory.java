/*
 * Supplies the ISchooPresenter binding by taking a SchoolPresenter from presenterProvider and
 * running the stored ActivityModule's provideSchooPresenter on it. The static
 * provideSchooPresenter does the module call and the null check, and get() only gathers its two
 * inputs. create is a static way to build the factory from the same two arguments.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.main.school.ISchooPresenter;
import com.core.ssvapp.ui.main.school.ISchoolView;
import com.core.ssvapp.ui.main.school.SchoolPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISchooPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSchooPresenterFactory implements Factory<ISchooPresenter<ISchoolView>> {
    /**
     * Module whose provideSchooPresenter converts the concrete presenter into the ISchooPresenter
     * binding.
     */
    private final ActivityModule module;

    /**
     * Provider of the SchoolPresenter given to the module on each call.
     */
    private final Provider<SchoolPresenter<ISchoolView>> presenterProvider;

    public ActivityModule_ProvideSchooPresenterFactory(
            ActivityModule module, Provider<SchoolPresenter<ISchoolView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISchooPresenter<ISchoolView> get() {
        // The provider runs first, so if it fails, the module method is never reached.
        return provideSchooPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideSchooPresenterFactory create(
            ActivityModule module, Provider<SchoolPresenter<ISchoolView>> presenterProvider) {
        return new ActivityModule_ProvideSchooPresenterFactory(module, presenterProvider);
    }

    public static ISchooPresenter<ISchoolView> provideSchooPresenter(
            ActivityModule instance, SchoolPresenter<ISchoolView> presenter) {
        // A null return from the module method is turned into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                instance.provideSchooPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
