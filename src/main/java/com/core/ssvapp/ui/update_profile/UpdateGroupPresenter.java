/*
 * Submits an edited group profile form, then refreshes the stored groups from each server they
 * belong to. onAttach loads the account and device, loadData records the target group and the
 * checked and unchecked group ids, and checkExistUser confirms the member before update posts the
 * form. A successful post stores the returned groups and drops the unchecked ones. For
 * is_inheritance accounts it then uploads the whole group list. Finally it walks the domain list
 * one request at a time, each reply starting the next, until the last one closes the screen. The
 * domain cursor, domain list and joined group name are state shared across these asynchronous
 * steps.
 */
package com.core.ssvapp.ui.update_profile;

import android.content.Context;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.GroupModel;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.FormUpdateRequest;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.PushFormResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class UpdateGroupPresenter<V extends IUpdateGroupView> extends BasePresenter<V> implements IUpdateGroupPresenter<V> {

    /**
     * Loaded in onAttach; supplies the API key and member email for every request, so onAttach
     * must run before loadData or any network call.
     */
    private AccountRealm mAccount;
    /**
     * Device record whose token goes with each per-domain group request; when it is null, the
     * string "none" is sent instead.
     */
    private DeviceRealm mDevice;
    /**
     * Group looked up in loadData; its blank email picks the server base URL that the form update
     * is posted to.
     */
    private GroupRealm groupRealm;
    /**
     * Snapshot of all stored groups taken in syncGroupListLocal, from which the domain list is
     * built.
     */
    private List<GroupRealm> groupRealms;
    /**
     * Blank email of the edited group, or the group id when no blank email was passed.
     */
    private String mBlankEmail;

    /**
     * Checked group ids, sent as group_lists in the update request.
     */
    private ArrayList<Integer> mGroupIds;
    /**
     * Unchecked group ids, sent as unsub_group in the update request.
     */
    private ArrayList<Integer> mGroupUnCheckIds;
    /**
     * Blank emails of unchecked groups, removed from the local store after a successful update.
     */
    private ArrayList<String> mGroupUnCheckEmails;

    /**
     * Index into mDomains of the domain being fetched; syncGroupListLocal resets it to 0 at the
     * start of each pass.
     */
    private int mCurrentDomainPos = 0;
    /**
     * Number of domains in the current pass; handleGetNextGroupByDomain finishes once the cursor
     * reaches it.
     */
    private int mTotalDomain = 0;
    ArrayList<String> mDomains;

    /**
     * Joined group names built in handleUpdateSucess and placed in front of the success message.
     */
    private String mGroupName;
    /**
     * Context kept from update so that later callbacks can resolve the success string.
     */
    private Context mContext;



    @Inject
    public UpdateGroupPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Cached once per attach; later steps read these fields instead of asking the data manager
        // again.
        mAccount = getDataManager().getAccount();
        mDevice = getDataManager().getDevice();
    }

    @Override
    public void loadData(String blankEmail, FormUpdateResponse formUpdate, String groupId, ArrayList<Integer> groupLists, ArrayList<String> groupUnCheckEmails,
                         ArrayList<Integer> groupUnCheckLists) {
        // The lookup key prefers the blank email and falls back to the group id, e.g. (null, form,
        // "42", ...) looks up group "42".
        String groupid = groupId;
        if (blankEmail != null) {
            groupid = blankEmail;
        }
        groupRealm = getDataManager().getGroupByBlankEmail(groupid);
        mBlankEmail = blankEmail;
        if (mBlankEmail == null) {
            mBlankEmail = groupId;
        }
        mGroupIds = groupLists;
        mGroupUnCheckIds = groupUnCheckLists;
        mGroupUnCheckEmails = groupUnCheckEmails;
        getMvpView().showUpdateView(formUpdate);
    }

    @Override
    public void checkExistUser(Context context) {
        // When offline, it shows the no-network message and makes no request.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }

        getCompositeDisposable().add(getDataManager().checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                }).subscribe(checkUserResponse -> {
                    // Code "205" means the member no longer exists: the session is cleared and the
                    // user is sent to selection. Any other code goes on to the update.
                    if (checkUserResponse.responseCode.equals("205")) {
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.msg_no_exist_member);
                        //Delete user
                        getDataManager().logout();
                        getMvpView().gotoSelectActivity();
                    } else {
                        update(context);
                    }
                }, throwable -> {
                    // A failed check does not block the update; the form is posted anyway.
                    update(context);
                }));
    }

    @Override
    public void update(Context context) {
        mContext = context;
        // Hides the spinner left over from the member check; the post's own subscription shows it
        // again.
        getMvpView().hideLoading();
        FormUpdateRequest formUpdateRequest = getMvpView().getFormUpdateView().getFormUpdate();
        // Nothing is sent when the form view yields no request.
        if (formUpdateRequest != null) {
            // The group selections from loadData and the account email are set on the request
            // here, not by the form.
            formUpdateRequest.group_lists = mGroupIds;
            formUpdateRequest.memberEmail = mAccount.getMember_email();
            formUpdateRequest.unsub_group = mGroupUnCheckIds;
            // Points the "current_server" domain at the edited group's server before the call, so
            // the post goes there.
            RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(groupRealm.getBlankEmail()));

            getCompositeDisposable().add(getDataManager().pushFormUpdate(mAccount.getApi_key(), formUpdateRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(v -> {
                        getMvpView().hideKeyboard();
                        getMvpView().showLoading();
                    })
                    .subscribe(this::handleUpdateSucess, this::handleUpdateFail));
        }
    }

    private void handleUpdateSucess(PushFormResponse pushFormResponse) {
        // Only code "200" counts as success; a null response or any other code shows the failure
        // message.
        if (pushFormResponse != null && pushFormResponse.responseCode.equals("200")) {
            StringBuilder groupName = new StringBuilder();
            // Each returned group adds its name plus a trailing comma and joins a batch saved
            // under the base group's blank email.
            if (pushFormResponse.mPayload.group_list != null && pushFormResponse.mPayload.group_list.size() > 0) {
                ArrayList<GroupModel> groupModels = new ArrayList<>();
                for (PushFormResponse.GroupItem group : pushFormResponse.mPayload.group_list) {
                    groupName.append(group.groupName);
                    groupName.append(",");
                    groupModels.add(new GroupModel(group.groupID, group.groupName, group.descriptions, group.blankEmail, group.domain));
                }
                // Store failures are printed and ignored, so the base group save and the sync
                // still run.
                try {
                    getDataManager().addGroups(groupModels, pushFormResponse.mPayload.group_base.blankEmail);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The base group's name comes last, with no comma, e.g. returned groups A and B give
            // "A,B,Base".
            groupName.append(pushFormResponse.mPayload.group_base.groupName);
            GroupModel group = new GroupModel(pushFormResponse.mPayload.group_base.groupID, pushFormResponse.mPayload.group_base.groupName,
                    pushFormResponse.mPayload.group_base.descriptions, pushFormResponse.mPayload.group_base.blankEmail,
                    pushFormResponse.mPayload.group_base.domain);
            try {
                getDataManager().addGroup(group, pushFormResponse.mPayload.group_base.blankEmail);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Removing the unchecked groups may fail silently; the flow goes on to the sync either
            // way.
            try {
                getDataManager().removeListGroup(mGroupUnCheckEmails);
            } catch (Exception ex) {

            }
            mGroupName = groupName.toString();
            syncGroupList();
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.msg_s_012_1);
        }
    }

    private void handleUpdateFail(Throwable throwable) {
        // Passes the error to onNetworkError, then hides the loading spinner.
        onNetworkError(throwable);
        getMvpView().hideLoading();
    }

    private void syncGroupList() {
        // Only accounts flagged is_inheritance upload their group list first; others go straight
        // to the per-domain refresh.
        if (mAccount.is_inheritance()) {
            List<GroupRealm> groupRealms = getDataManager().getGroups();
            List<Group> groups = new ArrayList<>();
            for (GroupRealm realm : groupRealms) {
                groups.add(realm.map2Group());
            }
            // The TypeToken keeps the List<Group> element type, so Gson writes the list as a JSON
            // array of groups.
            Type type = new TypeToken<List<Group>>() {
            }.getType();
            Gson gson = new Gson();
            String data = gson.toJson(groups, type);
            getCompositeDisposable().add(getDataManager().syncGroupList(mAccount.getApi_key(), mAccount.getMember_email(), data)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(v -> getMvpView().showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v -> {
                        getDataManager().setGroupSync(true);
                        syncGroupListLocal();
                    }, throwable -> {
                        getDataManager().setGroupSync(false);
                        syncGroupListLocal();
                    }));
        } else {
            syncGroupListLocal();
        }

    }

    private void syncGroupListLocal() {
        // Without an account and member email there is nothing to refresh, so the screen finishes
        // with the success message at once.
        if (mAccount != null && mAccount.getMember_email() != null) {
            groupRealms = getDataManager().getGroups();
            // The cursor and total are reset so a new pass starts from the first domain.
            mCurrentDomainPos = 0;
            mTotalDomain = 0;
            if (groupRealms != null && groupRealms.size() > 0) {
                getMvpView().showLoading();
                mDomains = CommonUtils.getListDomainExtra(groupRealms);
                mTotalDomain = mDomains.size();
                // Only the first domain is fetched here; each reply then chains to the next one
                // through handleGetNextGroupByDomain.
                getGroupByDomain(mDomains.get(mCurrentDomainPos));
            } else {
                getMvpView().hideLoading();
                // The success text is shown through onError, with the joined group names in front
                // of it.
                getMvpView().onError(mGroupName + mContext.getString(R.string.msg_s_012));
                getMvpView().onUpdateSuccess();
            }
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(mGroupName + mContext.getString(R.string.msg_s_012));
            getMvpView().onUpdateSuccess();
        }
    }

    private void getGroupByDomain(String domain) {
        // Falls back to "none" when no device record was loaded.
        String token = "none";
        if (mDevice != null) {
            token = mDevice.getToken();
        }
        // Re-targets "current_server" at this domain before the request, so each fetch in the
        // chain reaches its own server.
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));
        getCompositeDisposable().add(getDataManager().getCurrentGroupList(mAccount.getApi_key(), mAccount.getMember_email(), "001", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupListResponse -> {
                    // Only a "200" reply, in any letter case, is stored. The domain is passed
                    // without its first character, e.g. "xabc" becomes "abc".
                    if (groupListResponse != null && groupListResponse.responseCode.equalsIgnoreCase("200")) {
                        getDataManager().syncGroup(groupListResponse, domain.substring(1, domain.length()));
                    }
                    handleGetNextGroupByDomain();
                }, throwable -> {
                    // Errors advance the chain just as replies do, so one unreachable server does
                    // not stall the pass.
                    handleGetNextGroupByDomain();
                }));
    }


    // Moves on to the next domain; finishes the update once every domain has been processed
    public void handleGetNextGroupByDomain() {
        mCurrentDomainPos++;
        // Example: with 3 domains, the third reply raises the cursor to 3 and finishes; the first
        // two replies fetch domains 1 and 2.
        if (mCurrentDomainPos == mTotalDomain) {
            getMvpView().hideLoading();
            getMvpView().onError(mGroupName + mContext.getString(R.string.msg_s_012));
            getMvpView().onUpdateSuccess();
        } else if (mCurrentDomainPos < mTotalDomain) {
            getGroupByDomain(mDomains.get(mCurrentDomainPos));
        }
    }
}
