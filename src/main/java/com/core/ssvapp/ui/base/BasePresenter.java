package com.core.ssvapp.ui.base;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.SocketTimeoutException;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Holds the view while it is attached, the data manager and the requests in flight.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    private final DataManager mDataManager;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Requests in flight are cleared, not disposed: the presenter is kept by the activity's
     * component and a fragment may attach to it again.
     */
    @Override
    public void onDetach() {
        mCompositeDisposable.clear();
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * The shared handler for network and parse errors.
     */
    public void onNetworkError(Throwable throwable) {
        if (getMvpView() == null) {
            return;
        }
        getMvpView().hideLoading();
        if (throwable instanceof SocketTimeoutException) {
            getMvpView().onError(R.string.msg_009);
        } else if (throwable instanceof HttpException) {
            getMvpView().onError(R.string.msg_023);
        } else {
            getMvpView().onError(R.string.msg_001);
        }
    }
}
