/*
 * Adapts ActivityModule.provideAddGroupPresenter to the Factory interface by pairing the module
 * with a provider of the concrete AddGroupPresenter. Calling get fetches a presenter, routes it
 * through the module method and checks the result for null. The static methods allow building the
 * factory or performing the checked call directly.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.addgroup.AddGroupPresenter;
import com.core.ssvapp.ui.addgroup.IAddGroupPresenter;
import com.core.ssvapp.ui.addgroup.IAddGroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddGroupPresenterFactory
        implements Factory<IAddGroupPresenter<IAddGroupView>> {
    private final ActivityModule module;

    private final Provider<AddGroupPresenter<IAddGroupView>> addGroupPresenterProvider;
    public ActivityModule_ProvideAddGroupPresenterFactory(
            ActivityModule module,
            Provider<AddGroupPresenter<IAddGroupView>> addGroupPresenterProvider) {
        this.module = module;
        this.addGroupPresenterProvider = addGroupPresenterProvider;
    }

    @Override
    public IAddGroupPresenter<IAddGroupView> get() {
        // The provider is queried on every call, and this class caches nothing between calls.
        return provideAddGroupPresenter(module, addGroupPresenterProvider.get());
    }

    public static ActivityModule_ProvideAddGroupPresenterFactory create(
            ActivityModule module,
            Provider<AddGroupPresenter<IAddGroupView>> addGroupPresenterProvider) {
        return new ActivityModule_ProvideAddGroupPresenterFactory(
                module, addGroupPresenterProvider);
    }

    public static IAddGroupPresenter<IAddGroupView> provideAddGroupPresenter(
            ActivityModule instance, AddGroupPresenter<IAddGroupView> addGroupPresenter) {
        // A null result from the module method throws a NullPointerException carrying the message
        // below, instead of returning null to the injection site.
        return Preconditions.checkNotNull(
                instance.provideAddGroupPresenter(addGroupPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
