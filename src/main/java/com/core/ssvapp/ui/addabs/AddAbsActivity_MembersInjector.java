/*
 * Sets the presenter field of AddAbsActivity. injectMembers takes one presenter from the provider
 * on each call and assigns it through injectMPresenter, which can also be called directly with a
 * ready instance.
 */
package com.core.ssvapp.ui.addabs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAbsActivity_MembersInjector implements MembersInjector<AddAbsActivity> {
    private final Provider<IAddAbsPresenter<IAddAbsView>> mPresenterProvider;

    public AddAbsActivity_MembersInjector(Provider<IAddAbsPresenter<IAddAbsView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddAbsActivity> create(Provider<IAddAbsPresenter<IAddAbsView>> mPresenterProvider) {
        return new AddAbsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddAbsActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AddAbsActivity instance, IAddAbsPresenter<IAddAbsView> mPresenter) {
        // Writes straight into the activity's field, so that field cannot be private.
        instance.mPresenter = mPresenter;
    }
}
