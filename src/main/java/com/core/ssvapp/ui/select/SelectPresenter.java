/*
 * Handles the select screen's choices: selectMethod picks the main or inheritance screen, and
 * createNewMember asks the data layer to register a member on an io thread, handling the result on
 * the main thread. A "200" response asks the view for a new token, stores the notification time
 * and account credentials, shows a message and opens the main screen; any other code shows a
 * failure message, and a thrown error goes to the base network-error handling. The loader shows on
 * subscription and hides on error or completion.
 */
package com.core.ssvapp.ui.select;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.network.response.NewMemberResponse;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SelectPresenter<V extends ISelectView> extends BasePresenter<V>
        implements ISelectPresenter<V> {

    @Inject
    public SelectPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }


    @Override
    public void selectMethod(boolean isFirstTime) {
        if (isFirstTime) {
            getMvpView().gotoMainActivity();
        } else {
            getMvpView().gotoInheritanceActivity();
        }
    }

    @Override
    public void createNewMember() {
        // Adding the subscription to the composite disposable lets it be disposed together with
        // the presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager().createNewMember()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnError(throwable -> getMvpView().hideLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .subscribe(this::handleCreateNewMemberSuccess, this::handleCreateNewMemberFail));
    }

    private void handleCreateNewMemberSuccess(NewMemberResponse response) {
        if (response.responseCode.equals("200")) {
            getMvpView().requestNewToken();
            getDataManager().saveNotificationTime(response.payload.time_get);
            getDataManager().initAccount(response.payload.member_email, response.payload.api_token);
            getMvpView().onError(R.string.msg_s_001);
            getMvpView().gotoMainActivity();
        } else {
            getMvpView().onError(R.string.msg_s_002);
        }
    }

    private void handleCreateNewMemberFail(Throwable throwable) {
        super.onNetworkError(throwable);
    }
}
