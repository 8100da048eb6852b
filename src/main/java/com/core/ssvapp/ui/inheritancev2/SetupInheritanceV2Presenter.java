/*
 * Presenter for the inheritance setup screen: it shows the stored account's id, secret password
 * and configured flag, refreshes those from the server, and submits a validated PIN together with
 * the member's groups. init must run after onAttach, because it reads the two PIN fields from the
 * attached view and keeps them for onSetupInheritance. Both server calls run on the io scheduler
 * and report back on the main thread, and their subscriptions go into the shared
 * CompositeDisposable. Each call of showInfo re-reads the account from DataManager, so the display
 * follows what was last stored locally.
 */
package com.core.ssvapp.ui.inheritancev2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SetupInheritanceV2Presenter<V extends ISetupInheritanceV2View> extends BasePresenter<V> implements ISetupInheritanceV2Presenter<V> {
    /**
     * PINs shorter than this are rejected: "123" fails the length check and "1234" passes it.
     */
    private final int MIN_PIN_LENGTH = 4; // 4 characters
    private EditText mPinCodeView;
    private EditText mRePinCodeView;
    private String mCurrentPinValue;
    private String mCurrentRePinValue;
    /**
     * Account snapshot that showInfo replaces with a fresh read; onSetupInheritance takes the api
     * key, email and secret password from it.
     */
    private AccountRealm mAccount;
    private BaseActivity mContext;

    @Inject
    public SetupInheritanceV2Presenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity context) {
        mContext = context;
        mAccount = getDataManager().getAccount();
        mPinCodeView = getMvpView().getPinCodeView();
        mRePinCodeView = getMvpView().getRePinCodeView();
        // Showing the stored values first keeps the screen filled while the request is pending,
        // and also if it fails, since the error handler does nothing.
        showInfo();
        // The secret password and the transfer state are the app server's: store them, then show them.
        getCompositeDisposable().add(getDataManager().getTransferInfo(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Only a "200" response is stored; a status of "1" means inheritance is set,
                    // and any other value means it is not.
                    if (r.responseCode.equals("200")) {
                        getDataManager().setTransferInfo(r.payload.inheritance_status.equals("1"), r.payload.password);
                        showInfo();
                    }
                }, t -> {
                }));
    }

    @Override
    public void onSetupInheritance() {
        String pinCode = mPinCodeView.getEditableText().toString();
        String rePinCode = mRePinCodeView.getEditableText().toString();
        String secretPass = mAccount.getSecret_pass();
        // Computed up front, but only consulted after the emptiness, match and length checks have
        // passed.
        boolean hasFullSize = CommonUtils.areAnyFullWidth(pinCode);
        // Without a secret password nothing else is checked; the checks after this one run in
        // order, and only the first failure is reported.
        if (TextUtils.isEmpty(secretPass)) {
            getMvpView().onError(R.string.error_dont_have_secret_pass);
            return;
        }

        if (TextUtils.isEmpty(pinCode) || TextUtils.isEmpty(rePinCode)) {
            // empty pin code/repin code
            getMvpView().onError(R.string.err_pin_or_repin_empty);
            return;
        }
        else if (!pinCode.equals(rePinCode)) {
            // different pin with repin
            getMvpView().onError(R.string.err_pin_not_match);
            return;
        }
        else if (pinCode.length() < MIN_PIN_LENGTH) {
            // pin must be at least 4 characters
            getMvpView().onError(R.string.err_pin_min_length);
            return;
        }
        else if (hasFullSize) {
            // pin must be half size characters
            getMvpView().onError(R.string.err_pin_half_size);
            return;
        }
        else if (!getMvpView().isNetworkConnected()) {
            // Network is checked last, so input errors are still reported while offline.
            getMvpView().onError(R.string.msg_023);
            return;
        }

        getMvpView().showLoading();
        // collect all group and generate a json

        List<GroupRealm> groupRealmList = getDataManager().getGroups();
        // Each stored group is mapped to its network model before the list is serialised to JSON.
        List<Group> groups = new ArrayList<>();
        for (GroupRealm r : groupRealmList) {
            groups.add(r.map2Group());
        }
        Type listType = new TypeToken<List<Group>>() {}.getType();
        String listGroups = new Gson().toJson(groups, listType);

        // Gson writes an empty list as "[]", so when there are no groups an empty string is sent
        // instead.
        if (groups.size() == 0) listGroups = "";

        // The side-effect hooks hide the loading indicator on both termination paths; doOnError
        // runs before the subscriber's error handler.
        getCompositeDisposable().add(getDataManager()
                .setTransferInfo(mAccount.getApi_key(), mAccount.getMember_email(), pinCode, listGroups)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> {
                    getMvpView().hideLoading();
                })
                .doOnComplete(() -> {
                    getMvpView().hideLoading();
                })
                .subscribe(r -> {
                    // On success the fields are cleared and the account is marked as inherited
                    // locally. The success text is then shown through the view's message method,
                    // and showInfo re-reads the account so the configured label appears.
                    if (r.responseCode.equals("200")) {
                        mPinCodeView.setText("");
                        mRePinCodeView.setText("");
                        getDataManager().setAccountInheritance();
                        // The view may have detached while the request ran, hence the null checks
                        // in these callbacks.
                        if (getMvpView() != null) {
                            getMvpView().onError(R.string.in_setup_success);
                        }
                        showInfo();
                    }
                    else {
                        if (getMvpView() != null) {
                            getMvpView().onError(r.message);
                        }
                    }
                }, t -> {
                    // A failed call resets the group sync flag to false and shows the network error.
                    getDataManager().setGroupSync(false);
                    if (getMvpView() != null) {
                        getMvpView().onError(R.string.msg_023);
                    }
                })
        );
    }

    private void showInfo() {
        mAccount = getDataManager().getAccount();
        if (mAccount != null) {
            // The id shown is the part of the email before the first @: with @ at index 5 it is
            // the first five characters.
            int indexOfAt = mAccount.getMember_email().indexOf("@");
            String appId = mAccount.getMember_email().substring(0, indexOfAt);
            if (getMvpView() != null) {
                getMvpView().showMyId(appId);
                getMvpView().showSecretPass(mAccount.getSecret_pass());
                // Decides which of the not-set and configured labels is visible.
                getMvpView().showOrHideNotInheritance(mAccount.is_inheritance());
            }
        }
    }

    /**
     * Keeps mCurrentPinValue and mCurrentRePinValue in step with the two fields, storing an empty
     * string when the Editable is null.
     */
    private void addTextChangeListener() {
        mPinCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mCurrentPinValue = editable != null ? editable.toString() : "";
            }
        });

        mRePinCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mCurrentRePinValue = editable != null ? editable.toString() : "";
            }
        });
    }

    /**
     * Enables the submit button only when both tracked values are non-empty; it reads the cached
     * strings, not the fields.
     */
    private void setStateSubmitBtn() {
        if (getMvpView() != null) {
            boolean enable = !TextUtils.isEmpty(mCurrentPinValue) && !TextUtils.isEmpty(mCurrentRePinValue);
            getMvpView().setEnableBtn(enable);
        }
    }
}
