/*
 * Creates UnsubInheritancePresenter for the dependency graph. Its two providers supply the
 * DataManager and the CompositeDisposable. get fetches both and hands them to newInstance, which
 * calls the presenter's injectable constructor. create wraps the providers in a new factory, and V
 * is fixed by the caller's type argument. No state is kept apart from the two providers.
 */
package com.core.ssvapp.ui.unsubinheritance;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UnsubInheritancePresenter_Factory<V extends IUnsubInheritanceView>
        implements Factory<UnsubInheritancePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public UnsubInheritancePresenter_Factory(Provider<DataManager> dataManagerProvider,
                                             Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public UnsubInheritancePresenter<V> get() {
        // Builds a new presenter on every call from whatever the providers return at that moment.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IUnsubInheritanceView> UnsubInheritancePresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new UnsubInheritancePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    /**
     * Static so code can build a presenter from dependencies it already holds, without creating a
     * factory.
     */
    public static <V extends IUnsubInheritanceView> UnsubInheritancePresenter<V> newInstance(DataManager dataManager,
                                                                                             CompositeDisposable compositeDisposable) {
        return new UnsubInheritancePresenter<V>(dataManager, compositeDisposable);
    }
}
