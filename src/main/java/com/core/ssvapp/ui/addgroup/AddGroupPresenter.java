/*
 * Validates a group email and walks it through a chain of server calls that decide how the user
 * joins the group. addGroup checks and trims the address, then checkExistUser, getRealGroupEmail
 * and checkGroupProtected run in turn, each started from the previous one's subscriber, with
 * confirmGroupProtected inserted when a password is needed; loadMagazineTitle then sends the user
 * to the magazine screen or, through loadFormRegister, to the registration form. blankEmail,
 * mMagazineResponse and the account and device read in onAttach carry state between steps. Each
 * request subscribes on the io scheduler, delivers on the main thread and is added to the
 * composite disposable.
 */
package com.core.ssvapp.ui.addgroup;

import android.content.Context;
import android.os.Build;
import android.util.Patterns;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.network.request.GetFormRequest;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.ui.custom.MagazineCheckBox;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.LogUtils;
import com.core.ssvapp.utils.NetworkUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AddGroupPresenter<V extends IAddGroupView> extends BasePresenter<V> implements IAddGroupPresenter<V> {

    /**
     * mAccount supplies the API key and member email for the member, magazine and form requests;
     * mDevice only supplies the push token.
     */
    private AccountRealm mAccount;
    private DeviceRealm mDevice;

    private Context mContext;

    /**
     * Ids of these items would form the form request's group list; handleGetMagazineSuccess clears
     * it.
     */
    private ArrayList<MagazineCheckBox> magazineCheckBoxArrayList = new ArrayList<>();

    private MagazineResponse mMagazineResponse;

    /**
     * Group email of the current attempt, trimmed in addGroup and possibly replaced by the
     * server's address in getRealGroupEmail; later requests choose their server from it.
     */
    private String blankEmail;


    @Inject
    public AddGroupPresenter(DataManager dataManager,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The request chain needs a stored account, since later steps call methods on mAccount
        // directly.
        mAccount = getDataManager().getAccount();
        mDevice = getDataManager().getDevice();
    }


    @Override
    public void addGroup(String blankEmail, Context context) {
        // The emptiness check looks at the raw text; trimming happens only in the format check
        // below and before the network steps.
        if (blankEmail.isEmpty()) {
            getMvpView().onError(R.string.msg_blank_email_empty);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(CommonUtils.trimJPString(blankEmail).trim()).matches()) {
            getMvpView().onError(R.string.msg_002);
        }else {
            // A group already stored locally under the trimmed address is rejected before any
            // network call.
            if (getDataManager().getGroupByBlankEmail(CommonUtils.trimJPString(blankEmail)) != null) {
                getMvpView().onError(R.string.msg_024);
            } else {
                blankEmail = CommonUtils.trimJPString(blankEmail);
                this.blankEmail = blankEmail;
                this.mContext = context;
                // The trimmed address is also kept in the field because later steps read it from
                // there.
                checkExistUser(blankEmail);
            }
        }
    }

    @Override
    public void checkGroupProtected(String pass) {
        LogUtils.logE("checkGroupProtected");

        // Without a base URL for the email, nothing is sent and no message is shown.
        if (NetworkUtils.getBaseUrl(blankEmail) != null){
            // RetrofitUrlManager maps the domain key current_server to the server for this email,
            // so requests tagged with that key go there.
            RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
            getCompositeDisposable().add(getDataManager().checkGroupProtected(pass,"0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        getMvpView().hideKeyboard();
                        getMvpView().showLoading();})
                    .doOnError(error -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(response ->{
                        LogUtils.logE("checkGroupProtected success");
                                // Code 200 shows the password dialog, 208 shows msg_027, and any
                                // other code goes straight to loadMagazineTitle with the loading
                                // indicator still up.
                                if (response.responseCode.equals("200")) {
                                    getMvpView().hideLoading();
                                    getMvpView().showDialogProtected();
                                } else if (response.responseCode.equals("208")) {
                                    getMvpView().hideLoading();
                                    getMvpView().onError(R.string.msg_027);
                                } else {
                                    loadMagazineTitle();
                                }
                    }, throwable -> {
                        handleGetFormFail(throwable);
                    }));
        }

    }

    @Override
    public void confirmGroupProtected(String pass) {
        // An empty password is rejected locally, with no request.
        if (pass.isEmpty()) {
            getMvpView().onError(R.string.msg_pass_empty);
        }else {
            if (NetworkUtils.getBaseUrl(blankEmail) != null) {
                RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
                getCompositeDisposable().add(getDataManager().pushGroupProtected(blankEmail, pass, "0")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            getMvpView().hideKeyboard();
                            getMvpView().showLoading();
                        })
                        .doOnError(error -> {
                            getMvpView().hideLoading();
                        })
                        .subscribe(response -> {
                                    // On 200 the dialog closes and the chain continues to the
                                    // magazine request with loading still shown; any other code
                                    // keeps the dialog open and shows the wrong-password message.
                                    if (response.responseCode.equals("200")) {
                                        getMvpView().closeDialog();
                                        loadMagazineTitle();
                                    } else {
                                        getMvpView().hideLoading();
                                        getMvpView().onError(R.string.error_wrong_pass);
                                    }

                                }, throwable -> {
                                    handleGetFormFail(throwable);
                                }
                        ));
            }
        }


    }

    /**
     * Builds the form request body: ostype is fixed at 001, the device token falls back to none
     * when no device is stored, and the group list takes the ids in magazineCheckBoxArrayList or,
     * when that is empty, the magazine response's single base_group_id.
     */
    private GetFormRequest createFormRequest(MagazineResponse magazineResponse) {
        GetFormRequest getFormRequest = new GetFormRequest();
        getFormRequest.blankemail = blankEmail;
        getFormRequest.memberemail = mAccount.getMember_email();
        getFormRequest.ostype = "001";
        getFormRequest.tokendevice = mDevice != null ? mDevice.getToken() : "none";
        ArrayList<Integer> list = new ArrayList<>();
        // On the path from handleGetMagazineSuccess the list has just been cleared, so a
        // base_group_id of 12 gives group_list [12].
        if (magazineCheckBoxArrayList.size() > 0) {
            for (MagazineCheckBox item : magazineCheckBoxArrayList) {
                list.add(item.getId());
            }
        } else {
            list.add(Integer.valueOf(magazineResponse.payload.base_group_id));
        }

        getFormRequest.group_list = list;
        return getFormRequest;
    }

    /**
     * Requests the registration form for a group with no child groups. The user-agent is
     * "Android:" + release + "Model" + model, so release 10 and model M1 give Android:10ModelM1.
     */
    public void loadFormRegister(MagazineResponse magazineResponse) {
        String ua = Build.MODEL;
        String vers = Build.VERSION.RELEASE;
        StringBuilder result = new StringBuilder();
        result.append("Android:").append(vers).append("Model").append(ua);
        if (NetworkUtils.getBaseUrl(blankEmail) != null) {
            RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
            // No showLoading here: the indicator was shown by the protection step and is hidden
            // when this stream completes or fails.
            getCompositeDisposable().add(getDataManager().getFormRegister(mAccount.getApi_key(), result.toString(), createFormRequest(magazineResponse))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        getMvpView().hideKeyboard();
                    })
                    .doOnError(error -> {
                        getMvpView().hideLoading();
                    })
                    .doOnComplete(() -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(response ->
                            handleGetFormSuccess(response), throwable -> {
                        handleGetFormFail(throwable);
                    }));
        } else {
            // Unlike the protection steps, a missing base URL here is reported to the user.
            getMvpView().onError(R.string.msg_0231);
        }
    }

    private void handleGetFormSuccess(FormRegisterResponse formRegisterResponse) {
        LogUtils.logE("handleGetFormSuccess");
        // The form's group list holds only the base group id of the response saved in
        // handleGetMagazineSuccess.
        if (formRegisterResponse.responseCode.equals("200")) {
            LogUtils.logE("handleGetFormSuccess gotoAddGroupForm");
            ArrayList<Integer> list = new ArrayList<>();
            list.add(Integer.valueOf(mMagazineResponse.payload.base_group_id));
            getMvpView().gotoAddGroupForm(blankEmail, list, formRegisterResponse);

        } else if (formRegisterResponse.responseCode.equals("208")) {
            getMvpView().onError(R.string.msg_027);
        } else {
            getMvpView().onError(R.string.msg_s_008);
        }

    }

    private void handleGetFormFail(Throwable throwable) {
        LogUtils.logE("handleGetFormFail " + throwable.getMessage());
        // Order matters: a 404 and an unknown host while the device reports a connection both give
        // msg_027, an unknown host while offline gives msg_001, a timeout msg_009, any other HTTP
        // error msg_023, and anything else msg_001.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
            getMvpView().onError(R.string.msg_027);
        } else if (throwable instanceof UnknownHostException && getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_027);
        } else if (throwable instanceof UnknownHostException) {
            getMvpView().onError(R.string.msg_001);
        } else if (throwable instanceof SocketTimeoutException) {
            getMvpView().onError(R.string.msg_009);
        } else if (throwable instanceof HttpException) {
            getMvpView().onError(R.string.msg_023);
        } else {
            getMvpView().onError(R.string.msg_001);
        }
    }

    /**
     * Fetches the group's magazine data with the member's key and email; in this class it runs
     * after the protection check or password step, which already showed the loading indicator.
     */
    public void loadMagazineTitle() {
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
        getCompositeDisposable().add(getDataManager().getMagazine(mAccount.getApi_key(), blankEmail, mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    getMvpView().hideLoading();
                })
                .subscribe(response ->
                        handleGetMagazineSuccess(response), throwable -> {
                    handleGetFormFail(throwable);
                }));
    }


    private void handleGetMagazineSuccess(MagazineResponse magazineResponse) {
        LogUtils.logE("handleGetMagazineSuccess");
        // Saved for handleGetFormSuccess, which reads its base group id later.
        this.mMagazineResponse = magazineResponse;
        magazineCheckBoxArrayList.clear();
        if (magazineResponse != null && magazineResponse.responseCode.equalsIgnoreCase("200")) {
            // Child groups lead to the magazine screen; without any, the chain goes on to the
            // registration form request.
            if (magazineResponse.payload.childGroups.size() > 0) {
                getMvpView().hideLoading();
                getMvpView().gotoMagazine(blankEmail, magazineResponse);
            } else {
                loadFormRegister(magazineResponse);
            }

        } else if (magazineResponse.responseCode.equals("207")) {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.msg_023);
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.msg_s_008);
        }

    }


    private void checkExistUser(String blankEmail) {
        // Offline, the chain stops with msg_023 before any request.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }
        LogUtils.logE("checkExistUser");
        getCompositeDisposable().add(getDataManager().checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(response -> {
                            LogUtils.logE("checkExistUser success");
                            // Code 205 logs the member out and returns to the select screen; any
                            // other code, and also a failed request, continues to
                            // getRealGroupEmail.
                            if (response.responseCode.equals("205")) {
                                getMvpView().hideLoading();
                                getMvpView().onError(R.string.msg_no_exist_member);
                                getDataManager().logout();
                                getMvpView().gotoSelectActivity();
                            } else {
                                getRealGroupEmail(blankEmail);
                            }
                        }
                        , throwable -> {
                            getRealGroupEmail(blankEmail);
                        }));
    }

    private void getRealGroupEmail(String blankEmail) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }
        LogUtils.logE("getRealGroupEmail");
        getCompositeDisposable().add(getDataManager().getRealGroupMail("Bearer:YOUR_ACCESS_TOKEN", blankEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .doOnError(error -> {
                    getMvpView().hideLoading();
                })
                .subscribe(response -> {
                    // The indicator is hidden here and shown again when checkGroupProtected
                    // subscribes.
                    getMvpView().hideLoading();
                    if (response.responseCode.equals("200")) {
                        // On 200 the server's server_to address replaces blankEmail and the local
                        // duplicate check runs again on it; for other codes the trimmed input
                        // stays.
                        this.blankEmail = response.payload.server_to;
                    }
                    if (getDataManager().getGroupByBlankEmail(this.blankEmail) != null) {
                        getMvpView().onError(R.string.msg_024);
                    } else {
                        // The resolved group email is passed as the argument and sent as the first
                        // parameter of the protection request.
                        checkGroupProtected(this.blankEmail);
                    }
                }, throwable -> {
                    LogUtils.logE("getRealGroupEmail error " + throwable.getMessage());
                    // A failed lookup does not stop the chain: the protection check runs with the
                    // address kept from addGroup.
                    checkGroupProtected(this.blankEmail);
                }));
    }


}
