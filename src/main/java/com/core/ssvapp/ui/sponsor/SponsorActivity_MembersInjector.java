/*
 * Injects the sponsor presenter into SponsorActivity through Dagger's MembersInjector. It holds a
 * provider and, for each injection, writes one fresh value from it into the activity's mPresenter
 * field.
 */
package com.core.ssvapp.ui.sponsor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorActivity_MembersInjector implements MembersInjector<SponsorActivity> {
    private final Provider<ISponsorPresenter<ISponsorView>> mPresenterProvider;

    public SponsorActivity_MembersInjector(Provider<ISponsorPresenter<ISponsorView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SponsorActivity> create(Provider<ISponsorPresenter<ISponsorView>> mPresenterProvider) {
        return new SponsorActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SponsorActivity instance) {
        // Calls get on every injection, so the provider's scoping decides whether instances are
        // shared.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SponsorActivity instance, ISponsorPresenter<ISponsorView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
