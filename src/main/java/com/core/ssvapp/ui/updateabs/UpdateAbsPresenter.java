/*
 * Loads one absent/late record for a group from the server, then sends a cancel request built from
 * the user's form. init stores the group id and the value used to pick the server base URL, then
 * starts loadData; the detail response goes to the view's showView. onUpdateAbs later reads the
 * view's form, fills in the member email and group, and posts it. Both calls run on the io
 * scheduler, deliver on the main thread, and are added to the shared CompositeDisposable. The
 * account read in onAttach supplies the email and API key, so onAttach must precede init.
 */
package com.core.ssvapp.ui.updateabs;

import android.util.Log;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.network.request.AbsenlateInfoRequest;
import com.core.ssvapp.data.network.request.FormCancelAbsentlateRequest;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.data.network.response.DetailAbsentlateResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class UpdateAbsPresenter<V extends IUpdateAbsView> extends BasePresenter<V>
        implements IUpdateAbsPresenter<V> {

    /**
     * Set in onAttach and null before that; both requests dereference it.
     */
    public AccountRealm mAccount;
    private String groupId;
    private String blankEmail;

    @Inject
    public UpdateAbsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccount = getDataManager().getAccount();
    }

    /****************Handle update result ****************/
    private void handleAddAbsentlateInfoSuccess(BaseResponse absentLateRegisterResponse) {
        Log.e("AbsentlateInfoSuccess", absentLateRegisterResponse.toString());
        // responseCode is a string, so HTTP_OK becomes "200" for the comparison; any other code,
        // even another 2xx, is treated as a failure and shown with the server message.
        if (absentLateRegisterResponse.responseCode.equals(HttpURLConnection.HTTP_OK + "")) {
            getMvpView().goback();
        } else {
            getMvpView().onError(absentLateRegisterResponse.message);
        }
    }

    private void handleAddAbsentlateInfoFail(Throwable throwable) {
        super.onNetworkError(throwable);
    }


    @Override
    public void onUpdateAbs() {
        FormCancelAbsentlateRequest formCancelAbsentlateRequest = getMvpView().getFormRegister();
        // A null form, or one with empty profileAbsData, shows the please-select message and sends
        // nothing.
        if (formCancelAbsentlateRequest != null && !formCancelAbsentlateRequest.profileAbsData.isEmpty()) {
            getMvpView().showLoading();
            // Points the "current_server" domain at the base URL derived from blankEmail before
            // the call, so this request goes to the same server as the detail load.
            RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
            formCancelAbsentlateRequest.memberEmail = (this.mAccount.getMember_email());
            // groupList is replaced rather than appended to, so the request always names exactly
            // the one group from init.
            formCancelAbsentlateRequest.groupList = new ArrayList<>();
            formCancelAbsentlateRequest.groupList.add(groupId);
            getCompositeDisposable().add(this.getDataManager()
                    .cancelAbsentlate(mAccount.getApi_key(), formCancelAbsentlateRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> getMvpView().hideKeyboard())
                    .doOnError((throwable) -> getMvpView().hideLoading())
                    .doOnComplete(() -> getMvpView().hideLoading())
                    .subscribe(response -> handleAddAbsentlateInfoSuccess(response),
                            throwable -> handleAddAbsentlateInfoFail(throwable)));
        } else {
            getMvpView().onError(R.string.please_select_at_least);
        }
    }

    @Override
    public void init(String group,String blank) {
        this.groupId = group;
        this.blankEmail = blank;
        loadData();
    }

    private AbsenlateInfoRequest createBaseAbsentlateRequest() {
        AbsenlateInfoRequest requestAbsentlateRequest = new AbsenlateInfoRequest();
        requestAbsentlateRequest.member_email = mAccount.getMember_email();
        // groupListId must already be initialized by the request's constructor; the presenter adds
        // only the single group id.
        requestAbsentlateRequest.groupListId.add(groupId);
        Log.e("createBaseAbs", requestAbsentlateRequest.toString());
        return requestAbsentlateRequest;
    }

    void loadData() {
        getMvpView().showLoading();
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
        getCompositeDisposable().add(this.getDataManager()
                .getDetailAbsentlate(mAccount.getApi_key(), createBaseAbsentlateRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().hideKeyboard())
                .doOnError((throwable) -> getMvpView().hideLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .subscribe(response -> handleGetAbsentlateInfoSuccess(response),
                        throwable -> handleGetAbsentlateInfoFail(throwable)));
    }

    /****************Handle detail load result ****************/
    private void handleGetAbsentlateInfoSuccess(DetailAbsentlateResponse detailAbsentlateResponse) {
        Log.e("AbsentlateInfoSuccess", detailAbsentlateResponse.toString());
        if (detailAbsentlateResponse.responseCode.equals(HttpURLConnection.HTTP_OK + "")) {
            List<Integer> groupListId = new ArrayList<>();
            // groupId must parse as an integer here; for example, "12" becomes the list [12]
            // passed to showView.
            groupListId.add(Integer.valueOf(groupId));
            getMvpView().showView(detailAbsentlateResponse,(ArrayList<Integer>)groupListId);
        } else {
            getMvpView().onError(detailAbsentlateResponse.message);
        }
    }

    private void handleGetAbsentlateInfoFail(Throwable throwable) {
        super.onNetworkError(throwable);
    }

}
