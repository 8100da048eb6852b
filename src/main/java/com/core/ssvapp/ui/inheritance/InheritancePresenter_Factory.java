/*
 * Dagger factory for InheritancePresenter. create only wraps the two providers. Each get call
 * draws a DataManager and a CompositeDisposable from those providers and builds a new presenter
 * through newInstance, which can also be called directly with instances already in hand. The type
 * parameter V is carried through and does not change how the presenter is built.
 */
package com.core.ssvapp.ui.inheritance;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InheritancePresenter_Factory<V extends IInheritanceView> implements Factory<InheritancePresenter<V>> {

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public InheritancePresenter_Factory(Provider<DataManager> dataManagerProvider,
                                        Provider<CompositeDisposable> compositeDisposableProvider){
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }
    @Override
    public InheritancePresenter<V> get() {
        // Both providers are resolved again on every call, not once when the factory is
        // constructed.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IInheritanceView> InheritancePresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new InheritancePresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
    }

    public static <V extends IInheritanceView> InheritancePresenter<V> newInstance(
            DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new InheritancePresenter<>(dataManager, compositeDisposable);
    }
}
