/*
 * Sets MagazinActivity's presenter field from a provider when the activity's component injects it.
 */
package com.core.ssvapp.ui.magazine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazinActivity_MembersInjector implements MembersInjector<MagazinActivity> {
    private final Provider<IMagazinePresenter<IMagazinView>> mPresenterProvider;

    public MagazinActivity_MembersInjector(Provider<IMagazinePresenter<IMagazinView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MagazinActivity> create(
            Provider<IMagazinePresenter<IMagazinView>> mPresenterProvider) {
        return new MagazinActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MagazinActivity instance) {
        // A presenter is requested from the provider on every injection; whether it is new or
        // shared is up to the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            MagazinActivity instance, IMagazinePresenter<IMagazinView> mPresenter) {
        // Direct field write, possible because the field is package-private and this class shares
        // the package.
        instance.mPresenter = mPresenter;
    }
}
