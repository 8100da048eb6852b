/*
 * Wraps ActivityModule.provideAddAbsPresenter as a Factory: get pulls a concrete AddAbsPresenter
 * from the stored provider, passes it through the module method and rejects a null result. The
 * static create and provideAddAbsPresenter entry points let callers build the factory, or run the
 * same checked call, without a factory instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.addabs.AddAbsPresenter;
import com.core.ssvapp.ui.addabs.IAddAbsPresenter;
import com.core.ssvapp.ui.addabs.IAddAbsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddAbsPresenterFactory implements Factory<IAddAbsPresenter<IAddAbsView>> {
    private final ActivityModule module;

    private final Provider<AddAbsPresenter<IAddAbsView>> presenterProvider;

    public ActivityModule_ProvideAddAbsPresenterFactory(
            ActivityModule module, Provider<AddAbsPresenter<IAddAbsView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IAddAbsPresenter<IAddAbsView> get() {
        // Each call asks presenterProvider again, so whether the same presenter comes back depends
        // on that provider, not on this factory.
        return provideAddAbsPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideAddAbsPresenterFactory create(
            ActivityModule module, Provider<AddAbsPresenter<IAddAbsView>> presenterProvider) {
        return new ActivityModule_ProvideAddAbsPresenterFactory(module, presenterProvider);
    }

    public static IAddAbsPresenter<IAddAbsView> provideAddAbsPresenter(
            ActivityModule instance, AddAbsPresenter<IAddAbsView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideAddAbsPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
