/*
 * Turns ActivityModule.provideAddSubEmailPresenter into a Factory for
 * IAddSubEmailPresenter<IAddSubEmailView>. Calling get obtains an AddSubEmailPresenter from the
 * stored provider, hands it to the module and returns the result only if it is non-null. The
 * static create and provideAddSubEmailPresenter methods expose the same construction and checked
 * call without an instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailPresenter;
import com.core.ssvapp.ui.setting.notification.addsubemail.IAddSubEmailPresenter;
import com.core.ssvapp.ui.setting.notification.addsubemail.IAddSubEmailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddSubEmailPresenterFactory
        implements Factory<IAddSubEmailPresenter<IAddSubEmailView>> {
    private final ActivityModule module;

    private final Provider<AddSubEmailPresenter<IAddSubEmailView>> addSubEmailPresenterProvider;

    /**
     * Neither argument is checked here, so a null module or provider only shows up when get runs.
     */
    public ActivityModule_ProvideAddSubEmailPresenterFactory(
            ActivityModule module,
            Provider<AddSubEmailPresenter<IAddSubEmailView>> addSubEmailPresenterProvider) {
        this.module = module;
        this.addSubEmailPresenterProvider = addSubEmailPresenterProvider;
    }

    @Override
    public IAddSubEmailPresenter<IAddSubEmailView> get() {
        return provideAddSubEmailPresenter(module, addSubEmailPresenterProvider.get());
    }

    public static ActivityModule_ProvideAddSubEmailPresenterFactory create(
            ActivityModule module,
            Provider<AddSubEmailPresenter<IAddSubEmailView>> addSubEmailPresenterProvider) {
        return new ActivityModule_ProvideAddSubEmailPresenterFactory(
                module, addSubEmailPresenterProvider);
    }

    public static IAddSubEmailPresenter<IAddSubEmailView> provideAddSubEmailPresenter(
            ActivityModule instance, AddSubEmailPresenter<IAddSubEmailView> addSubEmailPresenter) {
        // A null result from the module raises a NullPointerException with the message below, so
        // callers never receive null.
        return Preconditions.checkNotNull(
                instance.provideAddSubEmailPresenter(addSubEmailPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
