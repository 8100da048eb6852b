/*
 * Creates SponsorPresenter instances for Dagger from a DataManager provider and a
 * CompositeDisposable provider. get asks both providers for a value on every call and passes them
 * to the presenter constructor. The static create and newInstance let callers build either the
 * factory or a presenter directly.
 */
package com.core.ssvapp.ui.sponsor;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SponsorPresenter_Factory<V extends ISponsorView> implements Factory<SponsorPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SponsorPresenter_Factory(Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public SponsorPresenter<V> get() {
        // Each call asks both providers again. Sharing depends on how those providers are scoped,
        // not on this factory.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends ISponsorView> SponsorPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SponsorPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    /**
     * Builds a presenter from values already in hand, skipping the providers.
     */
    public static <V extends ISponsorView> SponsorPresenter<V> newInstance(DataManager dataManager,
            CompositeDisposable compositeDisposable) {
        return new SponsorPresenter<V>(dataManager, compositeDisposable);
    }
}
