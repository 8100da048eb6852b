/*
 * Drives the add-absence screen. init stores the group id and email, then loadData fetches the
 * form for that group and hands it to the view; addAbs later takes the filled request from the
 * view and posts it. Both calls point the "current_server" domain at a base URL derived from the
 * email, send the account's API key, run on the io scheduler and deliver on the main thread.
 * onAttach must run before init, because both calls read mAccount, which it loads.
 */
package com.core.ssvapp.ui.addabs;

import android.util.Log;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.network.request.AbsenlateInfoRequest;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.data.network.response.FormAbsentlateResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AddAbsPresenter<V extends IAddAbsView>
        extends BasePresenter<V> implements IAddAbsPresenter<V> {
    /**
     * Loaded in onAttach and used for the API key and the member email of both requests.
     */
    private AccountRealm mAccount;

    private String groupId;
    private String blankEmail;

    @Inject
    public AddAbsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccount = getDataManager().getAccount();
    }

    @Override
    public void init(String groupId, String blankEmail) {
        this.groupId = groupId;
        this.blankEmail = blankEmail;
        Log.e("AddAbsPresenter GR", groupId);
        Log.e("AddAbsPresenter GR", blankEmail);
        loadData();
    }


    private void handleAddAbsentlateInfoSuccess(BaseResponse res) {
        Log.e("AbsentlateInfoSuccess", res.toString());
        // Only the exact string "200" counts as success; any other code shows the server's message
        // and keeps the screen open.
        if (res.responseCode.equals("200")) {
            getMvpView().goback();
        } else {
            getMvpView().onError(res.message);
        }
    }

    private void handleAddAbsentlateInfoFail(Throwable throwable) {
        super.onNetworkError(throwable);
    }

    @Override
    public void addAbs() {
        FormRegisterRequest request = getMvpView().getFormRegister();
        // If the view returns a null request, nothing is sent and no loading indicator appears.
        if (request != null) {
            getMvpView().showLoading();
            // The URL manager is shared, so the domain is set right before the call that uses it.
            RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
            request.setMemberEmail(mAccount.getMember_email());
            // The keyboard hides when the call starts and the loader hides on error or completion;
            // the subscription is held in the composite disposable so it can be disposed with the
            // others there.
            getCompositeDisposable().add(getDataManager().registerFormAbsentlate(mAccount.getApi_key(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> getMvpView().hideKeyboard())
                    .doOnError(throwable -> getMvpView().hideLoading())
                    .doOnComplete(() -> getMvpView().hideLoading())
                    .subscribe(baseResponse -> handleAddAbsentlateInfoSuccess(baseResponse), throwable -> handleAddAbsentlateInfoFail(throwable)));
        }


    }

    /**
     * Builds the lookup request from one group id, the one given to init, plus the account's
     * member email.
     */
    private AbsenlateInfoRequest createBaseAbsentlateRequest(){
        AbsenlateInfoRequest request = new AbsenlateInfoRequest();
        request.member_email = mAccount.getMember_email();
        request.groupListId.add(groupId);
        Log.e("createBaseAbs", request.toString());
        return request;
    }

    private void handleGetAbsentlateInfoSuccess(FormAbsentlateResponse res) {
        Log.e("AbsentlateInfoSuccess", res.toString());
        if (res.responseCode.equals("200")) {
            ArrayList<Integer> absentlate_group_list_id = new ArrayList<>();
            // groupId must be a decimal integer string: "12" becomes the list [12], and a null or
            // non-numeric id throws NumberFormatException here.
            absentlate_group_list_id.add(Integer.valueOf(groupId));
            getMvpView().showView(res, absentlate_group_list_id);
        } else {
            getMvpView().onError(res.message);
        }
    }

    private void handleGetAbsentlateInfoFail(Throwable throwable) {
        super.onNetworkError(throwable);
    }


    /**
     * Called from init once groupId and blankEmail are set; it shows the loader before
     * subscribing.
     */
    void loadData() {
        getMvpView().showLoading();
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
        getCompositeDisposable().add(getDataManager().getFormAbsentlate(mAccount.getApi_key(), createBaseAbsentlateRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().hideKeyboard())
                .doOnError(throwable -> getMvpView().hideLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .subscribe(baseResponse -> handleGetAbsentlateInfoSuccess(baseResponse), throwable -> handleGetAbsentlateInfoFail(throwable)));
    }


}
