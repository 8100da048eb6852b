/*
 * Exposes ActivityModule.provideEmailDetailPresenter through the Factory interface. Calling get
 * takes an EmailDetailPresenter from the stored provider, passes it to the module method and
 * returns the result after a null check. The static create and provideEmailDetailPresenter methods
 * offer the same construction and checked call without needing a factory instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.emaildetail.EmailDetailPresenter;
import com.core.ssvapp.ui.emaildetail.IEmailDetailPresenter;
import com.core.ssvapp.ui.emaildetail.IEmailDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEmailDetailPresenterFactory
        implements Factory<IEmailDetailPresenter<IEmailDetailView>> {
    private final ActivityModule module;

    private final Provider<EmailDetailPresenter<IEmailDetailView>> emailDetailPresenterProvider;

    public ActivityModule_ProvideEmailDetailPresenterFactory(
            ActivityModule module,
            Provider<EmailDetailPresenter<IEmailDetailView>> emailDetailPresenterProvider) {
        this.module = module;
        this.emailDetailPresenterProvider = emailDetailPresenterProvider;
    }

    @Override
    public IEmailDetailPresenter<IEmailDetailView> get() {
        // A new lookup happens on every get call, and this class holds no cached presenter.
        return provideEmailDetailPresenter(module, emailDetailPresenterProvider.get());
    }

    /**
     * Equivalent to calling the constructor, but lets callers build the factory through a static
     * method.
     */
    public static ActivityModule_ProvideEmailDetailPresenterFactory create(
            ActivityModule module,
            Provider<EmailDetailPresenter<IEmailDetailView>> emailDetailPresenterProvider) {
        return new ActivityModule_ProvideEmailDetailPresenterFactory(
                module, emailDetailPresenterProvider);
    }

    public static IEmailDetailPresenter<IEmailDetailView> provideEmailDetailPresenter(
            ActivityModule instance, EmailDetailPresenter<IEmailDetailView> emailDetailPresenter) {
        return Preconditions.checkNotNull(
                instance.provideEmailDetailPresenter(emailDetailPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
