/*
 * Drives the second inheritance-setup step. onAttach loads the account, groups and sub-emails from
 * DataManager, init stores the inheritance email, and checkExistUser validates the input before
 * asking the server whether the member still exists. Unless the server answers that the member is
 * gone, the flow continues into verifyCode. verifyCode posts the code together with all groups and
 * sub-emails and, on a success code, records the inheritance locally and closes the screen.
 * onAttach must run before either request method, because both dereference the cached account and
 * lists.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.steptwo;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.db.SubEmailRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.model.SubEmail;
import com.core.ssvapp.data.network.request.VerifySetupInheritanceRequest;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InheritanceSettingPresenterStep2<V extends IInheritanceSettingViewStep2>
        extends BasePresenter<V>
        implements IInheritanceSettingPresenterStep2<V> {

    /**
     * Cached in onAttach; both requests read it for the API key and member email.
     */
    private AccountRealm mAccountRealm;
    /**
     * Set by init and sent in the request; it is saved locally only after a successful verify.
     */
    private String mInheritanceEmail;
    private List<GroupRealm> mGroupList;
    private List<SubEmailRealm> mSubEmailList;
    private String mAuthencode;
    @Inject
    public InheritanceSettingPresenterStep2(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }


    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccountRealm = getDataManager().getAccount();
        mGroupList = getDataManager().getGroups();
        mSubEmailList = getDataManager().getListSubEmail();
    }

    @Override
    public void init(String inheritEmail) {
        this.mInheritanceEmail = inheritEmail;
    }

    @Override
    public void checkExistUser(String authenCode) {

        // The offline check and the empty-code check both stop before any request or loading
        // indicator.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }
        if (authenCode.isEmpty()) {
            getMvpView().onError(R.string.msg_004);
            return;
        }

        mAuthencode = authenCode;
        // The existence check uses the cached account's key and email, not the typed code.
        getCompositeDisposable().add(getDataManager().checkExistMember(mAccountRealm.getApi_key(), mAccountRealm.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(baseResponse -> {
                    // "205": the member no longer exists, so log out
                    if (baseResponse.responseCode.equals("205")) {
                        // Only this branch hides loading itself; on the other paths, verifyCode's
                        // own handlers hide it when its request ends.
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.msg_no_exist_member);

                        // The local logout happens before navigating to the select screen.
                        getDataManager().logout();
                        getMvpView().gotoSelectActivity();
                    } else {
                        verifyCode(authenCode);
                    }
                }, throwable -> {
                    // A failed existence check is not treated as fatal: the code is still
                    // verified.
                    verifyCode(authenCode);
                }));

    }

    @Override
    public void verifyCode(String authencode) {
        VerifySetupInheritanceRequest request = new VerifySetupInheritanceRequest();
        request.setMemberEmail(mAccountRealm.getMember_email());
        request.setInheritanceEmail(mInheritanceEmail);
        request.setAuthenCode(authencode);
        // Every cached group and sub-email is mapped to its network model, so empty lists are sent
        // as empty arrays.
        ArrayList<Group> groups = new ArrayList<>();
        for (GroupRealm item : mGroupList) {
            groups.add(item.map2Group());
        }
        request.setGroupList(groups);
        ArrayList<SubEmail> emails = new ArrayList<>();
        for (SubEmailRealm emailRealm : mSubEmailList) {
            emails.add(emailRealm.map2Email());
        }
        request.setListSubemail(emails);
        getCompositeDisposable().add(getDataManager().verifySetupInheritance(mAccountRealm.getApi_key(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoading();
                })
                .doOnError(it -> {
                    getMvpView().hideLoading();
                })
                .doOnComplete(() -> {
                    getMvpView().hideLoading();
                })
                .subscribe(baseResponse -> {
                    handleVerifyCodeSuccess(baseResponse);
                }, throwable -> {
                    handleVerifyCodeFail(throwable);
                }));
    }

    private void handleVerifyCodeSuccess(BaseResponse baseResponse) {
        // A null response is ignored, so no message is shown.
        if (baseResponse != null) {
            // Either of these two codes counts as success; any other code shows the failure
            // message and keeps the screen open.
            if (baseResponse.responseCode.equals("200") ||
                    baseResponse.responseCode.equals("201")) {
                getDataManager().setAccountInheritance();
                getDataManager().setInheritanceEmail(mInheritanceEmail);
                // The success message is also passed through onError, and then the screen closes
                // with RESULT_OK.
                getMvpView().onError(R.string.msg_s_017);
                getMvpView().setResultSuccess();
            } else {
                getMvpView().onError(R.string.msg_s_018);
            }
        }
    }

    private void handleVerifyCodeFail(Throwable throwable) {
        // Network and server failures are handled by the shared BasePresenter logic.
        onNetworkError(throwable);
    }

}
