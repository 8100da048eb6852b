/*
 * Runs the transfer. executeInheritance checks the three inputs and sends one transfer request. On
 * response code "200" it walks the domain list taken from the response, one clone request per
 * domain. Each clone request ends in view.countCloneData, which calls back handleNextRequestClone,
 * so the loop passes through the view. The shared position, count and collected groups and push
 * messages decide the outcome. After the last domain the result is saved only if at least one
 * group was gathered. isLoading blocks new submissions from the first request until a failure path
 * clears it.
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.CloneDataRequest;
import com.core.ssvapp.data.network.response.ExecuteInheritanceResponse;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class ExecuteInheritanceV2Presenter<V extends IExecuteInheritanceV2View> extends BasePresenter<V> implements IExecuteInheritanceV2Presenter<V> {
    private DeviceRealm mDevice;
    private String mInheritanceEmail, mPinValue, mPassValue, mAppIdValue, mNewMemberEmail, mOldMemberEmail, mToken, mOldApiKey;
    private ArrayList<String> mDomains;
    /**
     * Index of the domain being cloned and the number of domains. handleNextRequestClone stops
     * once the index equals the count.
     */
    private int mCurrentDomainPos = 0, mTotalDomain = 0;
    private EditText mInputIdView, mInputPinView, mInputSecretView;
    private ExecuteInheritanceResponse mExecuteInheritanceResponse;
    /**
     * Groups and push messages from every successful clone response are added across all domains
     * of a run.
     */
    private ArrayList<Group> mArrayGroup = new ArrayList<>();
    private BaseActivity mContext;
    /**
     * Set when a transfer starts and cleared on each failure branch, so taps made while it is set
     * send nothing.
     */
    private boolean isLoading;
    private List<ListPushResponse.ListPush> messageList = new ArrayList<>();
    private static int PIN_LENGTH = 4;
    @Inject
    public ExecuteInheritanceV2Presenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }

    /**
     * Must be called after the view is attached and bound, because it stores the EditText
     * references that executeInheritance reads.
     */
    @Override
    public void init(BaseActivity context) {
        mContext = context;
        mDevice = getDataManager().getDevice();
        mInputIdView = getMvpView().getInputAppId();
        mInputPinView = getMvpView().getInputPincode();
        mInputSecretView = getMvpView().getInputSecretPass();
    }

    @Override
    public void executeInheritance() {
        String email = mInputIdView.getEditableText().toString();
        String pin = mInputPinView.getEditableText().toString();
        String secretPass = mInputSecretView.getEditableText().toString();
        // The checks run in order ID, secret password, then PIN. The first empty field shows its
        // label through onError, and the method returns without starting a request.
        if (TextUtils.isEmpty(email)) {
            getMvpView().onError(R.string.in_id_label);
            return;
        }
        email = CommonUtils.trimJPString(email);
        // The ID is trimmed with trimJPString and a fixed domain suffix is added. The result is
        // stored for the transfer request and saved later on success.
        mInheritanceEmail = email + "@inherit.example";
        if (TextUtils.isEmpty(secretPass)) {
            getMvpView().onError(R.string.in_secret_label);
            return;
        }
        if (TextUtils.isEmpty(pin)) {
            getMvpView().onError(R.string.in_pin_label);
            return;
        }
        // The loading indicator and the request only start when no run is in progress.
        if (!isLoading) {
            isLoading = true;
            getMvpView().showLoading();
            String token = "Bearer:API_TOKEN_PLACEHOLDER";
            doExecuteInheritance(token, mInheritanceEmail, pin, secretPass);
        }
    }

    private void doExecuteInheritance(String token, String newEmail, String pin, String secretPass) {
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // doOnError hides loading before the error subscriber runs, and that subscriber hides it
        // again and resets isLoading.
        getCompositeDisposable().add(getDataManager().executeTransferInfo(token, newEmail, pin, secretPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> getMvpView().hideLoading())
                .subscribe(response -> handleGetExecuteInheritanceSucess(response),
                        throwable -> handGetExecuteInheritanceFail(throwable)));
    }

    private void handleGetExecuteInheritanceSucess(ExecuteInheritanceResponse response) {
        if (response != null) {
            mExecuteInheritanceResponse = response;
            // "200" starts cloning. "203" or "301" show msg_s_005. Any other code shows
            // msg_execute_fail and clears isLoading so the user can retry.
            if (response.responseCode.equals("200")) {
                requestCloneData(response);
            } else if (response.responseCode.equals("203") || response.responseCode.equals("301")) {
                getMvpView().hideLoading();
                getMvpView().onError(R.string.msg_s_005);
                isLoading = false;
            } else {
                getMvpView().hideLoading();
                getMvpView().onError(R.string.msg_execute_fail);
                isLoading = false;
            }

        }
    }

    private void handGetExecuteInheritanceFail(Throwable throwable) {
        getMvpView().hideLoading();
        // onNetworkError is a BasePresenter method; it receives the raw throwable.
        onNetworkError(throwable);
        isLoading = false;
    }

    //region Request Clone data
    private void requestCloneData(ExecuteInheritanceResponse response) {
        // Every clone request reuses the payload values cached here, because
        // handleNextRequestClone only has fields to work with.
        mDomains = CommonUtils.getListDomain(response.mPayload.groupList);
        mNewMemberEmail = response.mPayload.newMemberEmail;
        mOldMemberEmail = response.mPayload.oldMemberEmail;
        mToken = mDevice != null ? mDevice.getToken() : "";
        mOldApiKey = response.mPayload.oldApiKey;
        mTotalDomain = mDomains.size();
        // The position is reset here so each run starts from the first domain.
        mCurrentDomainPos = 0;
        if (mTotalDomain > 0) {
            requestCloneOneServer(mOldApiKey, mNewMemberEmail, mOldMemberEmail, mToken, mDomains.get(mCurrentDomainPos));
        } else {
            getMvpView().onError(R.string.msg_execute_success);
            getDataManager().saveExeInheritanceInfo(mExecuteInheritanceResponse, null);
            getDataManager().setInheritanceEmail(mInheritanceEmail);
            getMvpView().gotoMainPage();
        }
    }

    private void requestCloneOneServer(String oldApiKey, String newEmail, String oldMemberEmail, String token, String domain) {
        CloneDataRequest request = new CloneDataRequest();
        request.newEmail = newEmail;
        request.oldEmail = oldMemberEmail;
        request.tokenDevice = token;
        request.osType = "001";
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        // For example, release "12" and model "M1" give "Android:12ModelM1".
        String appVersion = "Android:" + version + "Model" + model;
        String domainFull = NetworkUtils.getBaseUrl(domain);
        // The target base URL is registered under the key "current_server" before the call is
        // made, so this request goes to the domain being processed.
        RetrofitUrlManager.getInstance().putDomain("current_server", domainFull);
        getCompositeDisposable().add(getDataManager().requestCloneData(oldApiKey, request, appVersion).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // Loading is hidden only on the last domain. With 3 domains, only an error at
                    // position 2 hides it.
                    if (mCurrentDomainPos >= mTotalDomain - 1) {
                        getMvpView().hideLoading();
                    }
                })
                .subscribe(response -> {
                    // Codes "200" and "305" both count as success. The groups for this domain are
                    // taken from the earlier transfer response, not from the clone response.
                    if (response.responseCode.equals("200") || response.responseCode.equals("305")) {
                        ArrayList<Group> groupBlanks = CommonUtils.getGroupsByBlankEmail(mExecuteInheritanceResponse, domain);
                        mArrayGroup.addAll(groupBlanks);
                        if(response.getPayload()!= null && response.getPayload().listPush != null && response.getPayload().listPush.size() > 0) {
                            messageList.addAll(response.getPayload().listPush);
                        }
                    }
                    // countCloneData is called on every code and in the error callback below, so
                    // one failed server does not stop the loop.
                    getMvpView().countCloneData();
                }, throwable -> {
                    getMvpView().countCloneData();
                }));
    }

    /**
     * Moves to the next domain. With 2 domains, the first call raises the position to 1 and
     * requests domain 1. The second call raises it to 2, which equals the count, so the run
     * finishes.
     */
    @Override
    public void handleNextRequestClone() {
        mCurrentDomainPos ++;
        if (mCurrentDomainPos == mTotalDomain) {
            // A run counts as a success only when at least one group was collected across all
            // domains.
            if (mArrayGroup.size() > 0) {
                getMvpView().onError(R.string.msg_execute_success);
                getDataManager().saveExeInheritanceInfo(mExecuteInheritanceResponse, mArrayGroup);
                getDataManager().setInheritanceEmail(mInheritanceEmail);
                getDataManager().setGroupSync(false);
               // Push messages from all servers are merged into one ListPushResponse before they
               // are saved.
               if(messageList.size() > 0) {
                    ListPushResponse listPushResponse = new ListPushResponse();
                    ListPushResponse.ListPushPayload payload = new ListPushResponse.ListPushPayload();
                    payload.listPush = messageList;
                    listPushResponse.setPayload(payload);
                    getDataManager().saveListPush(listPushResponse, true);
                }
                getMvpView().gotoMainPage();
            } else {
                getMvpView().onError(R.string.msg_execute_fail);
                getMvpView().hideLoading();
                isLoading = false;
            }
        } else {
            requestCloneOneServer(mOldApiKey, mNewMemberEmail, mOldMemberEmail, mToken, mDomains.get(mCurrentDomainPos));
        }
    }
    //endregion

    private void onSubmitBtnChange() {
        // The submit button is enabled only when the stored ID, secret and PIN values are all
        // non-empty. The getMvpView() check covers calls made while no view is attached.
        if (getMvpView() != null) {
            boolean isEnable = !TextUtils.isEmpty(mPassValue) && !TextUtils.isEmpty(mAppIdValue) && !TextUtils.isEmpty(mPinValue);
            getMvpView().setEnableSubmitBtn(isEnable);
        }
    }

    private void addTextChangeListener() {
        mInputIdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null Editable is stored as "", and the button state is checked again after
                // each edit to the ID.
                mAppIdValue = editable != null ? editable.toString() : "";
                onSubmitBtnChange();
            }
        });

        mInputPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPinValue = editable != null ? editable.toString() : "";
            }
        });

        mInputSecretView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPassValue = editable != null ? editable.toString() : "";
            }
        });
    }
}
