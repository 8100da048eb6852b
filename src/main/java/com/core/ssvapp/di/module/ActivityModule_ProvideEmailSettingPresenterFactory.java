/*
 * Maps a concrete EmailSettingPresenter onto the IEmailSettingPresenter binding. get() draws a
 * presenter from presenterProvider, hands it to the module's provideEmailSettingPresenter, and
 * checks the result for null before returning it.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.setting.notification.email.EmailSettingPresenter;
import com.core.ssvapp.ui.setting.notification.email.IEmailSettingPresenter;
import com.core.ssvapp.ui.setting.notification.email.IEmailSettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IEmailSettingPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideEmailSettingPresenterFactory implements Factory<IEmailSettingPresenter<IEmailSettingView>> {
    /**
     * Held only so its provideEmailSettingPresenter can decide which object is returned for the
     * presenter.
     */
    private final ActivityModule module;

    private final Provider<EmailSettingPresenter<IEmailSettingView>> presenterProvider;

    public ActivityModule_ProvideEmailSettingPresenterFactory(
            ActivityModule module, Provider<EmailSettingPresenter<IEmailSettingView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IEmailSettingPresenter<IEmailSettingView> get() {
        // The order is fixed: the provider is asked first, then the module, so an exception from
        // the provider skips the module call.
        return provideEmailSettingPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideEmailSettingPresenterFactory create(
            ActivityModule module, Provider<EmailSettingPresenter<IEmailSettingView>> presenterProvider) {
        // Same as calling the constructor.
        return new ActivityModule_ProvideEmailSettingPresenterFactory(module, presenterProvider);
    }

    public static IEmailSettingPresenter<IEmailSettingView> provideEmailSettingPresenter(
            ActivityModule instance, EmailSettingPresenter<IEmailSettingView> presenter) {
        // A null from the module throws NullPointerException with the message below and never
        // reaches the caller, because the binding is not marked nullable.
        return Preconditions.checkNotNull(
                instance.provideEmailSettingPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
