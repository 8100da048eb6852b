/*
 * Drives a screen where the user picks child groups before a register or update form is fetched.
 * `init` builds either checkboxes or mutually exclusive radio buttons from a `MagazineResponse`
 * and hands them to the view. `loadForm` then checks the selection and connectivity, asks the
 * server whether the member still exists, and requests a register or update form from the server
 * tied to the blank email. Selected and unselected group ids and blank addresses are read back
 * from the widget lists when the result is handed to the view. `onAttach` must run before
 * `loadForm`, because every request reads the account cached there; `init` must run before
 * `loadForm` too.
 */
package com.core.ssvapp.ui.magazine;

import android.content.Context;
import android.os.Build;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.GetFormRequest;
import com.core.ssvapp.data.network.response.ChildGroup;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.ui.custom.MagazineCheckBox;
import com.core.ssvapp.ui.custom.MagazineRadioButton;
import com.core.ssvapp.utils.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Implements the radio-button callback so each `MagazineRadioButton` can report a change back here
 * through `onRDChange`.
 */
public class MagazinePresenter<V extends IMagazinView> extends BasePresenter<V> implements
        IMagazinePresenter<V>,
        MagazineRadioButton.IMagazineRDCB {

    /**
     * Only one of these two lists is filled by a given `init`; which one depends on
     * `child_group_btncontrolflg`, and the other stays empty.
     */
    private ArrayList<MagazineCheckBox> magazineCheckBoxArrayList = new ArrayList<>();
    private ArrayList<MagazineRadioButton> magazineRadioButtons = new ArrayList<>();
    /**
     * The methods after `init` read `payload` without a null check, so `loadForm` needs `init` to
     * have received a response with a payload.
     */
    private MagazineResponse mMagazineResponse;
    private String mGrougName;
    private String mBlankEmail;
    private Context mContext;
    private AccountRealm mAccount;
    private DeviceRealm mDevice;
    /**
     * Compared without regard to case against "ACTION_UPDATE" and "ACTION_REGISTER"; it must not
     * be null once `init` builds radio buttons or a form is loaded.
     */
    private String mAction;

    @Inject
    public MagazinePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Cached at attach because every request reads the API key and member email from here; the
        // device may be null, and `createFormRequest` handles that.
        mAccount = getDataManager().getAccount();
        mDevice = getDataManager().getDevice();
    }

    @Override
    public void init(String blankEmail, Context context, MagazineResponse magazineResponse, String action) {
        mAction = action;
        mBlankEmail = blankEmail;
        mContext = context;
        mMagazineResponse = magazineResponse;
        // Clearing first means a repeated `init` replaces the widgets instead of appending
        // duplicates to them.
        magazineCheckBoxArrayList.clear();
        magazineRadioButtons.clear();
        if (magazineResponse != null && magazineResponse.payload != null) {
            // A flag of 0 selects checkboxes; any other value selects radio buttons.
            if (magazineResponse.payload.child_group_btncontrolflg == 0) {
                for (ChildGroup childGroup : magazineResponse.payload.childGroups) {
                    // Null entries in `childGroups` are skipped, so the widget lists can be
                    // shorter than the payload list.
                    if (childGroup != null) {
                        MagazineCheckBox magazineCheckBox = new MagazineCheckBox(mContext);
                        magazineCheckBox.setData(childGroup, magazineResponse.payload.selectedId, mBlankEmail);
                        magazineCheckBoxArrayList.add(magazineCheckBox);
                    }
                }

                getMvpView().showMagazine(magazineCheckBoxArrayList);
            } else {
                for (ChildGroup childGroup : magazineResponse.payload.childGroups) {
                    if (childGroup != null) {
                        MagazineRadioButton magazineRadioButton = new MagazineRadioButton(mContext);
                        // The callback lets a checked radio button clear the others through
                        // `onRDChange`.
                        magazineRadioButton.setCallBack(this);
                        // The last argument is true only when the action is an update.
                        magazineRadioButton.setData(childGroup, magazineResponse.payload.selectedId, mBlankEmail, mAction.equalsIgnoreCase("ACTION_UPDATE"));
                        magazineRadioButtons.add(magazineRadioButton);
                    }
                }
                getMvpView().showMagazineRG(magazineRadioButtons);
            }

            if (magazineResponse.payload.title_magazine != null) {
                getMvpView().showMagazineTitle(magazineResponse.payload.title_magazine);
            }

        }

    }


    /**
     * Returns true when the payload does not demand a selection (`required` is 0); otherwise at
     * least one checked widget in either list is needed.
     */
    private boolean checkRequired() {
        if (mMagazineResponse.payload.required == 0) {
            return true;
        }

        for (MagazineCheckBox magazineCheckBox : magazineCheckBoxArrayList) {
            if (magazineCheckBox.isChecked()) {
                return true;
            }
        }

        for (MagazineRadioButton magazineRadioButton : magazineRadioButtons) {
            if (magazineRadioButton.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checks run in a set order: required selection, then connectivity, then the server
     * membership check. Each local failure shows its own message and stops before any request is
     * made.
     */
    private void checkExistUser() {
        if (!checkRequired()) {
            getMvpView().onError(R.string.msg_022);
            return;
        }

        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }
        getCompositeDisposable().add(getDataManager()
                .checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .doOnComplete(() -> {
                    getMvpView().hideLoading();
                })
                .doOnError(throwable -> {
                    getMvpView().hideLoading();
                })
                .subscribe(response -> {
                    // Code "205" means the member no longer exists, so the session is ended and
                    // the user is sent to selection. Any other code continues to the form.
                    if (response.responseCode.equals("205")) {
                        getMvpView().onError(R.string.msg_no_exist_member);
                        getDataManager().logout();
                        getMvpView().gotoSelectActivity();
                    } else {
                        loadFormRegisterOrUpdate();
                    }
                }, throwable -> {
                    // A failed membership check does not block the user; the form load goes ahead
                    // as if the member existed.
                    loadFormRegisterOrUpdate();
                }));
    }

    @Override
    public void loadForm() {
        checkExistUser();
    }

    /**
     * Only "ACTION_REGISTER" (any case) leads to registration; every other action value loads the
     * update form.
     */
    private void loadFormRegisterOrUpdate() {
        if (mAction.equalsIgnoreCase("ACTION_REGISTER")) {
            loadFormRegister();
        } else {
            loadFormUpdate();
        }
    }


    /**
     * Unlike the register request, this one carries no OS type or device token. Its group list
     * falls back to the base group when nothing is checked.
     */
    private GetFormRequest createFormUpdateRequest() {
        GetFormRequest getFormRequest = new GetFormRequest();
        getFormRequest.blankemail = mBlankEmail;
        getFormRequest.memberemail = mAccount.getMember_email();
        getFormRequest.group_list = getGroupId();
        return getFormRequest;
    }

    /**
     * On "200" the view receives the selected ids, the blank addresses of unchecked widgets and
     * the unchecked ids. "205" drops the local group, and any other code shows a generic error.
     */
    private void handleGetFormUpdateSucess(FormUpdateResponse formUpdateResponse) {
        if (formUpdateResponse.responseCode.equals("200")) {
            getMvpView().gotoUpdateGroupAcivity(mMagazineResponse.payload.base_group_id, mBlankEmail, formUpdateResponse, getGroupId(), getUnCheckBlankEmailList(), getUnCheckGroupId());
        } else if (formUpdateResponse.responseCode.equals("205")) {
            getMvpView().onError(R.string.msg_member_not_exist);
            removeGroup();
        } else {
            getMvpView().onError(R.string.msg_s_011);
        }
    }

    /**
     * Finds the local group by blank email and deletes its emails and the group itself, both keyed
     * by its `baseEmail`. The lookup result is used without a null check. Inheritance accounts
     * then sync the remaining groups before the view is told; other accounts are told at once.
     */
    private void removeGroup() {
        GroupRealm groupRealm = getDataManager().getGroupByBlankEmail(mBlankEmail);
        getDataManager().removeEmailByGroupId(groupRealm.baseEmail);
        getDataManager().removeGroupById(groupRealm.baseEmail);
        if (mAccount.is_inheritance()) {
            syncGroupList();
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.msg_member_not_exist);
            getMvpView().onMemberNotExist();
        }
    }

    private void syncGroupList() {
        if (mAccount.is_inheritance()) {
            List<GroupRealm> groupRealmList = getDataManager().getGroups();
            List<Group> groups = new ArrayList<>();

            for (GroupRealm groupRealm : groupRealmList) {
                groups.add(groupRealm.map2Group());
            }

            // The `TypeToken` keeps the generic element type, so Gson serializes the list as
            // `List<Group>`.
            Type groupListType = new TypeToken<List<Group>>() {
            }.getType();
            // Every remaining local group is sent to the server as a single JSON array string.
            String gSon = new Gson().toJson(groups, groupListType);

            getCompositeDisposable().add(getDataManager()
                    .syncGroupList(mAccount.getApi_key(), mAccount.getMember_email(), gSon)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                                getMvpView().showLoading();
                            }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        getMvpView().hideLoading();
                    })
                    .doOnComplete(() -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(response -> {
                        // Success and failure tell the view the same thing; they differ only in
                        // the group-sync flag stored.
                        getDataManager().setGroupSync(true);
                        getMvpView().onMemberNotExist();
                        getMvpView().onError(R.string.msg_member_not_exist);
                    }, throwable -> {
                        getDataManager().setGroupSync(false);
                        getMvpView().onMemberNotExist();
                        getMvpView().onError(R.string.msg_member_not_exist);
                    }));
        }
    }

    /**
     * Collects the ids of checked widgets from both lists. For example, checked checkboxes with
     * ids 12 and 15 give [12, 15]. With nothing checked, the list holds only `base_group_id`, so
     * it is never empty.
     */
    private GetFormRequest createFormRequest(MagazineResponse magazineResponse) {
        GetFormRequest getFormRequest = new GetFormRequest();
        getFormRequest.blankemail = mBlankEmail;
        getFormRequest.memberemail = mAccount.getMember_email();
        getFormRequest.ostype = "001";
        // An empty token is sent when no device record was cached at attach.
        getFormRequest.tokendevice = mDevice != null ? mDevice.getToken() : "";
        ArrayList<Integer> groups = new ArrayList<>();
        if (magazineCheckBoxArrayList.size() > 0) {
            for (MagazineCheckBox magazineCheckBox : magazineCheckBoxArrayList) {
                if (magazineCheckBox.isChecked()) {
                    groups.add(magazineCheckBox.getId());
                }
            }
        }

        if (magazineRadioButtons.size() > 0) {
            for (MagazineRadioButton magazineRadioButton : magazineRadioButtons) {
                if (magazineRadioButton.isChecked()) {
                    groups.add(magazineRadioButton.getId());
                }
            }
        }


        if (groups.isEmpty()) {
            groups.add(Integer.valueOf(magazineResponse.payload.base_group_id));
        }

        getFormRequest.group_list = groups;
        return getFormRequest;
    }

    public void loadFormUpdate() {
        // A null base URL means no server is known for this blank email, and it is reported
        // without making any request.
        String baseUrl = NetworkUtils.getBaseUrl(mBlankEmail);
        if (baseUrl == null) {
            getMvpView().onError(R.string.msg_023);
            return;
        }
        // Maps the domain name "current_server" in RetrofitUrlManager to this URL before the
        // request is built, so calls routed by that name reach the server for this blank email.
        RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
        getCompositeDisposable().add(getDataManager()
                .getFormUpdate(mAccount.getApi_key(), createFormUpdateRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .doOnError(throwable -> {
                    getMvpView().hideLoading();
                })
                .doOnComplete(() -> {
                    getMvpView().hideLoading();
                })
                .subscribe(response -> handleGetFormUpdateSucess(response), throwable -> handleGetFormFail(throwable)));
    }

    /**
     * Sends the selected groups, device token and an OS description to the server resolved from
     * the blank email, using the same domain mapping as the update flow.
     */
    public void loadFormRegister() {
        String baseUrl = NetworkUtils.getBaseUrl(mBlankEmail);
        String brand = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        // For example, release "11" on model "Pixel 5" gives "Android:11ModelPixel 5".
        String OS = "Android:" + version + "Model" + brand;

        if (baseUrl != null) {
            RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(mBlankEmail));
            getCompositeDisposable().add(getDataManager()
                    .getFormRegister(mAccount.getApi_key(), OS, createFormRequest(mMagazineResponse))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        getMvpView().hideKeyboard();
                        getMvpView().showLoading();

                    })
                    .doOnError(throwable -> {
                        getMvpView().hideLoading();
                    })
                    .doOnComplete(() -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(formRegisterResponse -> handleGetFormSuccess(formRegisterResponse), throwable -> handleGetFormFail(throwable)));
        } else {
            getMvpView().onError(R.string.msg_023);
        }
    }

    /**
     * Applies the same selection rule as `createFormRequest`: checked ids from both lists, or only
     * `base_group_id` when none is checked.
     */
    private ArrayList<Integer> getGroupId() {
        ArrayList<Integer> grouId = new ArrayList<>();

        for (MagazineCheckBox magazineCheckBox : magazineCheckBoxArrayList) {
            if (magazineCheckBox.isChecked()) {
                grouId.add(magazineCheckBox.getId());
            }
        }

        for (MagazineRadioButton magazineRadioButton : magazineRadioButtons) {
            if (magazineRadioButton.isChecked()) {
                grouId.add(magazineRadioButton.getId());
            }
        }

        if (grouId.size() == 0) {
            grouId.add(Integer.valueOf(mMagazineResponse.payload.base_group_id));
        }

        return grouId;
    }

    /**
     * Has no fallback, so this list is empty when every widget is checked.
     */
    private ArrayList<Integer> getUnCheckGroupId() {
        ArrayList<Integer> grouId = new ArrayList<>();

        for (MagazineCheckBox magazineCheckBox : magazineCheckBoxArrayList) {
            if (!magazineCheckBox.isChecked()) {
                grouId.add(magazineCheckBox.getId());
            }
        }

        for (MagazineRadioButton magazineRadioButton : magazineRadioButtons) {
            if (!magazineRadioButton.isChecked()) {
                grouId.add(magazineRadioButton.getId());
            }
        }


        return grouId;
    }

    /**
     * Reads only the list that matches the flag, the same rule `init` used to build it. It
     * collects the `blank_address` of each unchecked entry.
     */
    private ArrayList<String> getUnCheckBlankEmailList() {
        int child_group_btncontrolflg = mMagazineResponse.payload.child_group_btncontrolflg;
        ArrayList<String> blankEmailList = new ArrayList<>();
        if (child_group_btncontrolflg == 0) {
            for (MagazineCheckBox magazineCheckBox : magazineCheckBoxArrayList) {
                if (!magazineCheckBox.isChecked()) {
                    blankEmailList.add(magazineCheckBox.getData().blank_address);
                }
            }
        } else {
            for (MagazineRadioButton magazineRadioButton : magazineRadioButtons) {
                if (!magazineRadioButton.isChecked()) {
                    blankEmailList.add(magazineRadioButton.getData().blank_address);
                }
            }
        }

        return blankEmailList;
    }

    private void handleGetFormSuccess(FormRegisterResponse formRegisterResponse) {
        // "200" opens the add-group form with the selected ids and unchecked addresses. "208"
        // shows the same message as a missing server URL, and any other code shows a
        // register-specific error.
        if (formRegisterResponse.responseCode.equals("200")) {
            getMvpView().gotoAddGroupForm(mMagazineResponse.payload.base_group_id,
                    mBlankEmail,
                    formRegisterResponse,
                    getGroupId(),
                    getUnCheckBlankEmailList());
        } else if (formRegisterResponse.responseCode.equals("208")) {
            getMvpView().onError(R.string.msg_023);
        } else {
            getMvpView().onError(R.string.msg_s_008);
        }

    }

    /**
     * An unknown host while the device reports a connection is treated like an unreachable server
     * (msg_023); without a connection it becomes msg_001. Timeouts and HTTP errors also give
     * msg_023, and anything else gives msg_001.
     */
    private void handleGetFormFail(Throwable throwable) {
        if (throwable instanceof UnknownHostException && getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
        } else if (throwable instanceof UnknownHostException) {
            getMvpView().onError(R.string.msg_001);
        } else if (throwable instanceof SocketTimeoutException) {
            getMvpView().onError(R.string.msg_023);
        } else if (throwable instanceof HttpException) {
            getMvpView().onError(R.string.msg_023);
        } else {
            getMvpView().onError(R.string.msg_001);
        }

    }

    /**
     * Unchecks every radio button whose id differs from `child`; the button with that id keeps its
     * own state. This is what makes the separately built radio buttons act as one exclusive group.
     */
    @Override
    public void onRDChange(int child) {
        for (MagazineRadioButton magazineRadioButton : magazineRadioButtons) {
            if (magazineRadioButton.getId() != child) {
                magazineRadioButton.setChecked(false);
            }
        }

    }
}
