/*
 * Maps a concrete EmailListPresenter onto the IEmailListPresenter binding. get() takes a presenter
 * from the provider, passes it through the module's provideEmailListPresenter, and null-checks
 * what comes back.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.emaillist.EmailListPresenter;
import com.core.ssvapp.ui.emaillist.IEmailListPresenter;
import com.core.ssvapp.ui.emaillist.IEmailListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IEmailListPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideEmailListPresenterFactory implements Factory<IEmailListPresenter<IEmailListView>> {
    /**
     * The module instance whose provide method turns the concrete presenter into its interface
     * type.
     */
    private final ActivityModule module;

    private final Provider<EmailListPresenter<IEmailListView>> presenterProvider;

    public ActivityModule_ProvideEmailListPresenterFactory(
            ActivityModule module, Provider<EmailListPresenter<IEmailListView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IEmailListPresenter<IEmailListView> get() {
        // The provider runs first, so if it throws, the module method is never reached.
        return provideEmailListPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideEmailListPresenterFactory create(
            ActivityModule module, Provider<EmailListPresenter<IEmailListView>> presenterProvider) {
        return new ActivityModule_ProvideEmailListPresenterFactory(module, presenterProvider);
    }

    /**
     * A static form that lets a component call the module with a presenter it already holds. A
     * null result throws NullPointerException with the message below instead of being returned.
     */
    public static IEmailListPresenter<IEmailListView> provideEmailListPresenter(
            ActivityModule instance, EmailListPresenter<IEmailListView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideEmailListPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
