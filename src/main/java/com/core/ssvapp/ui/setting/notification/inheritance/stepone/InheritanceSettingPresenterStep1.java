/*
 * Drives the first inheritance-setup step. It reflects the stored account's inheritance email on
 * screen and runs a chain of server calls for a new address. checkExistUser validates the input
 * and confirms the member still exists; checkExistInheritance then asks about the address, and
 * requestInheritance submits it either directly or after the user confirms a dialog. The account
 * and the validated address are held in fields between these calls, so the chain relies on
 * onAttach having loaded mAccountRealm. A Realm change listener added in onAttach and removed in
 * onDetach reruns init on every Realm change.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.stepone;

import android.util.Patterns;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

public class InheritanceSettingPresenterStep1<V extends IInheritanceSettingViewStep1>
        extends BasePresenter<V> implements IInheritanceSettingPresenterStep1<V>{

    /**
     * This holds the trimmed, validated address from the latest checkExistInheritance.
     * requestInheritance submits this field rather than taking a parameter, so the field must be
     * set before the dialog path reaches requestInheritance.
     */
    private String mInheritanceEmail;
    private AccountRealm mAccountRealm;
    /**
     * The same instance is needed in onDetach to remove the listener.
     */
    private RealmChangeListener mRealmChange;

    @Inject
    public InheritanceSettingPresenterStep1(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccountRealm = getDataManager().getAccount();
        // Any Realm change reruns init, so the displayed inheritance address follows account
        // changes while the screen is attached.
        mRealmChange = realm -> {
            init();
        };
        getDataManager().getRealm().addChangeListener(mRealmChange);
    }

    @Override
    public void init() {
        // The account is reloaded on every call so that the listener path sees fresh data. With no
        // stored account, nothing on screen changes.
        mAccountRealm = getDataManager().getAccount();
        if(mAccountRealm!=null) {
            if (mAccountRealm.getInheritanceEmail() == null || mAccountRealm.getInheritanceEmail().isEmpty()) {
                getMvpView().showOrHideLayoutInheritanceAddress(8);
            } else {
                getMvpView().showOrHideLayoutInheritanceAddress(0);
                getMvpView().showInheritanceEmail(mAccountRealm.getInheritanceEmail());
            }
        }
    }

    @Override
    public void checkExistUser(String inheritanceAddress) {
        // The checks run in order: network, empty, then format. Each failure shows one message and
        // stops. The empty check runs before trimming.
        if(!getMvpView().isNetworkConnected()){
            getMvpView().onError(R.string.msg_023);
            return;
        }
        if (inheritanceAddress.isEmpty()) {
            getMvpView().onError(R.string.msg_003);
            return;
        }
        inheritanceAddress = CommonUtils.trimJPString(inheritanceAddress);
        if (!Patterns.EMAIL_ADDRESS.matcher(inheritanceAddress).matches()) {
            getMvpView().onError(R.string.msg_002);
            return;
        }
        // Lambdas need an effectively final copy, because inheritanceAddress was reassigned above.
        String finalInheritanceAddress = inheritanceAddress;
        // The member check sends only the stored account's key and email. The typed address is
        // carried in finalInheritanceAddress for the next step.
        getCompositeDisposable().add(getDataManager().checkExistMember(mAccountRealm.getApi_key(),mAccountRealm.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(response -> {
                    // Code 205 means the member no longer exists: loading is hidden, the session
                    // is logged out and the user is sent to the select screen. Any other code, and
                    // any error, goes on to the inheritance check with loading still shown.
                    if(response.responseCode.equals("205"))
                    {
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.msg_no_exist_member);
                        getDataManager().logout();
                        getMvpView().gotoSelectActivity();
                    }
                    else {
                        checkExistInheritance(finalInheritanceAddress);
                    }
                },e ->{
                    checkExistInheritance(finalInheritanceAddress);
                }));
    }

    @Override
    public void checkExistInheritance(String inheritanceAddress) {
        // Repeats the empty and format checks so that a direct call gets the same validation as
        // the path through checkExistUser.
        if (inheritanceAddress.isEmpty()) {
            getMvpView().onError(R.string.msg_003);
            return;
        }
        {
            inheritanceAddress = CommonUtils.trimJPString(inheritanceAddress);
            if (!Patterns.EMAIL_ADDRESS.matcher(inheritanceAddress).matches()) {
                getMvpView().onError(R.string.msg_002);
                return;
            }
        }
        mInheritanceEmail = inheritanceAddress;
        getCompositeDisposable().add(getDataManager().checkInheritanceEmail(mAccountRealm.getApi_key(),inheritanceAddress,mAccountRealm.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoading();
                })
                .doOnError(e ->{
                    getMvpView().hideLoading();
                })
                .subscribe(this::handleCheckInheritanceEmailSuccess,this::handleCheckInheritanceEmailFail));
    }

    private void handleCheckInheritanceEmailSuccess(BaseResponse response)
    {
        if(response!=null) {
            // Codes 200 and 207 submit at once with load false, because loading from this request
            // is still showing. Code 201 hides loading and asks the user to confirm, and OK then
            // resubmits with load true. Any other code, or a null response, hides loading and
            // shows msg_s_019.
            switch (response.responseCode) {
                case "200":
                    requestInheritance(false);
                    break;
                case "201":
                    getMvpView().hideLoading();
                    getMvpView().showDialog();
                    break;
                case "207":
                    requestInheritance(false);
                    break;
                default:
                    getMvpView().hideLoading();
                    getMvpView().onError(R.string.msg_s_019);
                    break;
            }
        }
        else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.msg_s_019);
        }
    }

    private void handleCheckInheritanceEmailFail(Throwable e) {
        onNetworkError(e);
    }

    @Override
    public void requestInheritance(boolean load) {
        // load is true only from the confirm dialog, where loading was hidden earlier; on the 200
        // and 207 path it is already shown.
        if(load) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().requestSetupInheritance(mAccountRealm.getApi_key(),mInheritanceEmail,mAccountRealm.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    getMvpView().hideLoading();
                })
                .doOnComplete(() -> {
                    getMvpView().hideLoading();
                })
                .subscribe(this::handleRequestInheritanceSuccess,this::handleRequestInheritanceFail));
    }

    private void handleRequestInheritanceSuccess(BaseResponse response)
    {
        // Only code 200 counts as success. It shows msg_s_003 through onError, then opens step two
        // with the stored address. Any other code shows msg_s_004.
        if(response!=null &&  response.responseCode.equals("200")) {
            getMvpView().onError(R.string.msg_s_003);
            getMvpView().setupSuccess(mInheritanceEmail);
        }
        else
            getMvpView().onError(R.string.msg_s_004);
    }


    private void handleRequestInheritanceFail(Throwable e) {
        onNetworkError(e);
    }

    @Override
    public void onDetach() {
        // Removes the listener instance added in onAttach before BasePresenter detaches the view,
        // so no later Realm change runs init against a detached view.
        getDataManager().getRealm().removeChangeListener(mRealmChange);
        super.onDetach();
    }
}
