/*
 * Dagger factory for StepOnePresenter. create stores the DataManager and CompositeDisposable
 * providers. get resolves both on every call and builds a new presenter through the static
 * newInstance, which can also be called directly with instances already in hand. V is only a type
 * parameter passed through and does not change how the presenter is built.
 */
package com.core.ssvapp.ui.inheritance.stepone;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StepOnePresenter_Factory<V extends IStepOneView> implements Factory<StepOnePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public StepOnePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider){
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }
    @Override
    public StepOnePresenter<V> get() {
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IStepOneView> StepOnePresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new StepOnePresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
    }

    public static <V extends IStepOneView> StepOnePresenter<V> newInstance(
            DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new StepOnePresenter<>(dataManager, compositeDisposable);
    }
}
