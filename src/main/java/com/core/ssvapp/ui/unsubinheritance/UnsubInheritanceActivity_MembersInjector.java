/*
 * Sets UnsubInheritanceActivity's presenter field with an instance from a provider. The field must
 * be filled before setUp calls onAttach on it, or that call has no presenter to use.
 */
package com.core.ssvapp.ui.unsubinheritance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnsubInheritanceActivity_MembersInjector implements MembersInjector<UnsubInheritanceActivity> {
    private final Provider<IUnsubInheritancePresenter<IUnsubInheritanceView>> mPresenterProvider;

    public UnsubInheritanceActivity_MembersInjector(Provider<IUnsubInheritancePresenter<IUnsubInheritanceView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UnsubInheritanceActivity> create(Provider<IUnsubInheritancePresenter<IUnsubInheritanceView>> mPresenterProvider) {
        return new UnsubInheritanceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UnsubInheritanceActivity instance) {
        // Each injection asks the provider again, so whether instances are shared depends on the
        // provider's scoping.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static form that writes a given presenter straight into the package-private field, usable
     * without a provider.
     */
    public static void injectMPresenter(UnsubInheritanceActivity instance,
                                        IUnsubInheritancePresenter<IUnsubInheritanceView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
