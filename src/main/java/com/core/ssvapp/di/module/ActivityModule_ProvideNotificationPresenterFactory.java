/*
 * Supplies the INotificationPresenter binding. get() obtains a NotificationPresenter from
 * presenterProvider and gives it, with the stored ActivityModule, to the static
 * provideNotificationPresenter. That method calls the module's provideNotificationPresenter and
 * throws if the result is null. The static entry points let a caller run the same steps with a
 * module and presenter of its own choosing.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.setting.notification.INotificationPresenter;
import com.core.ssvapp.ui.setting.notification.INotificationView;
import com.core.ssvapp.ui.setting.notification.NotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the INotificationPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideNotificationPresenterFactory implements Factory<INotificationPresenter<INotificationView>> {
    /**
     * Module instance whose provideNotificationPresenter method produces the returned binding.
     */
    private final ActivityModule module;

    /**
     * Yields the concrete NotificationPresenter that the module method is given.
     */
    private final Provider<NotificationPresenter<INotificationView>> presenterProvider;

    public ActivityModule_ProvideNotificationPresenterFactory(
            ActivityModule module, Provider<NotificationPresenter<INotificationView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public INotificationPresenter<INotificationView> get() {
        // The order is presenter first, then module, so the module method only ever sees a
        // presenter the provider actually returned.
        return provideNotificationPresenter(module, presenterProvider.get());
    }

    /**
     * Same result as calling the constructor; kept static so a factory can be made from just the
     * module and the provider.
     */
    public static ActivityModule_ProvideNotificationPresenterFactory create(
            ActivityModule module, Provider<NotificationPresenter<INotificationView>> presenterProvider) {
        return new ActivityModule_ProvideNotificationPresenterFactory(module, presenterProvider);
    }

    public static INotificationPresenter<INotificationView> provideNotificationPresenter(
            ActivityModule instance, NotificationPresenter<INotificationView> presenter) {
        // checkNotNull throws NullPointerException with this text when the module method returns
        // null, so a null never reaches the caller.
        return Preconditions.checkNotNull(
                instance.provideNotificationPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
