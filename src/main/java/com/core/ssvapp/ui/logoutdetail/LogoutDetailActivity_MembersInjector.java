/*
 * Fills LogoutDetailActivity's injected presenter field from a provider when the activity asks its
 * component to inject it.
 */
package com.core.ssvapp.ui.logoutdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDetailActivity_MembersInjector implements MembersInjector<LogoutDetailActivity> {
    private final Provider<ILogoutPresenter<ILogoutDetailView>> mPresenterProvider;

    public LogoutDetailActivity_MembersInjector(Provider<ILogoutPresenter<ILogoutDetailView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LogoutDetailActivity> create(
            Provider<ILogoutPresenter<ILogoutDetailView>> mPresenterProvider) {
        return new LogoutDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LogoutDetailActivity instance) {
        // Asks the provider for a presenter on each call, so the provider decides whether
        // instances are shared.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LogoutDetailActivity instance,
                                        ILogoutPresenter<ILogoutDetailView> mPresenter) {
        // Writes the package-private field directly, which is why this class sits in the
        // activity's package.
        instance.mPresenter = mPresenter;
    }
}
