/*
 * Builds LogoutDetailPresenter instances for injection from providers of the data manager and the
 * disposable container.
 */
package com.core.ssvapp.ui.logoutdetail;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LogoutDetailPresenter_Factory<V extends ILogoutDetailView> implements Factory<LogoutDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public LogoutDetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public LogoutDetailPresenter<V> get() {
        // Pulls dependencies from both providers and constructs a new presenter on every call;
        // this factory keeps no instance of its own.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point that stores the providers without resolving them, so dependencies are
     * fetched only when get is called.
     */
    public static <V extends ILogoutDetailView> LogoutDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LogoutDetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    /**
     * Direct constructor call, usable without providers.
     */
    public static <V extends ILogoutDetailView> LogoutDetailPresenter<V> newInstance(DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new LogoutDetailPresenter<V>(dataManager, compositeDisposable);
    }
}
