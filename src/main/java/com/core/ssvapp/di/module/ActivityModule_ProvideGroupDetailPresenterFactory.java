/*
 * Maps a concrete GroupPresenter onto the IGroupDetailPresenter binding. get() takes a
 * GroupPresenter from the provider, passes it to the module's provideGroupDetailPresenter, and
 * null-checks the value before handing it out.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.group_detail.GroupPresenter;
import com.core.ssvapp.ui.group_detail.IGroupDetailPresenter;
import com.core.ssvapp.ui.group_detail.IGroupDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IGroupDetailPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideGroupDetailPresenterFactory implements Factory<IGroupDetailPresenter<IGroupDetailView>> {
    /**
     * The module whose provideGroupDetailPresenter decides what object stands for the interface.
     */
    private final ActivityModule module;

    private final Provider<GroupPresenter<IGroupDetailView>> presenterProvider;

    public ActivityModule_ProvideGroupDetailPresenterFactory(
            ActivityModule module, Provider<GroupPresenter<IGroupDetailView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IGroupDetailPresenter<IGroupDetailView> get() {
        // The provider is asked first, and the module is reached only if that call returns
        // normally.
        return provideGroupDetailPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideGroupDetailPresenterFactory create(
            ActivityModule module, Provider<GroupPresenter<IGroupDetailView>> presenterProvider) {
        return new ActivityModule_ProvideGroupDetailPresenterFactory(module, presenterProvider);
    }

    /**
     * Static form for a component that already holds a GroupPresenter. A null from the module
     * throws NullPointerException with the message below instead of being returned.
     */
    public static IGroupDetailPresenter<IGroupDetailView> provideGroupDetailPresenter(
            ActivityModule instance, GroupPresenter<IGroupDetailView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideGroupDetailPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
