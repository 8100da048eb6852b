/*
 * Runs the registration form screen: it checks that the member still exists, submits the form,
 * stores the returned groups, then runs a chain of follow-up requests before telling the view the
 * group was added. Control passes from checkExistUser to pushFormRegister, then on a "200" reply
 * through the optional group sync, the default notice fetch and a walk over every extra domain,
 * ending in addGroupSuccess. Each step moves on to the next even when its own request fails.
 * onAttach and init must run first, because every step reads mAccount and blankEmail. Before most
 * requests, the "current_server" domain is pointed at the base URL for the mailbox or domain being
 * used.
 */
package com.core.ssvapp.ui.form;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.GroupModel;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.request.NoticeDefaultRequest;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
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

public class FormPresenter<V extends IFormView> extends BasePresenter<V>
        implements IFormPresenter<V> {
    /**
     * Loaded in onAttach and read by every request for the API key and member email.
     */
    private AccountRealm mAccount;
    /**
     * Snapshot of the local groups, taken in syncGroupListLocal and used to build mDomains.
     */
    private List<GroupRealm> groupRealms;
    /**
     * May be null, in which case getGroupByDomain sends the token "none".
     */
    private DeviceRealm mDevice;
    /**
     * Set by init; picks the server base URL and supplies the domain part for the notice lookup.
     */
    private String blankEmail;
    /**
     * The comma-joined group names from the last successful submit, shown by the view at the end
     * of the chain.
     */
    private String mGroupName;
    // list domain ngoai tru domain default
    ArrayList<String> mDomains;
    /**
     * Cursor into mDomains for the domain being fetched; it counts up to mTotalDomain, which holds
     * the size of mDomains.
     */
    private int mCurrentDomainPos = 0;
    private int mTotalDomain = 0;
    /**
     * Groups handed to removeListGroup after a successful submit.
     */
    private ArrayList<String> mGroupUnCheckEmails;

    @Inject
    public FormPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * Reads the account and device once here; later steps use these cached copies.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccount = getDataManager().getAccount();
        mDevice = getDataManager().getDevice();
    }

    /**
     * object and tag are passed straight to showView; only the mailbox and the list of groups to
     * remove are kept.
     */
    @Override
    public void init(String blankEmail, FormRegisterResponse object,
                     String type, ArrayList<Integer> tag, ArrayList<String> mGroupUnCheckEmails) {
        this.blankEmail = blankEmail;
        this.mGroupUnCheckEmails = mGroupUnCheckEmails;
        getMvpView().showView(object, tag);
    }

    /**
     * Offline, it shows an error and stops. Code "205" means the member is gone, so it logs out
     * and returns to the select screen. Any other code, and any failed check, still goes on to
     * pushFormRegister.
     */
    @Override
    public void checkExistUser() {
        if (!getMvpView().isNetworkConnected()){
            getMvpView().onError(R.string.msg_023);
            return;
        }
        getCompositeDisposable().add(getDataManager()
                .checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(res -> {
                            if (res.responseCode.equals("205")) {
                                getMvpView().hideLoading();
                                getMvpView().onError(R.string.msg_no_exist_member);
                                getDataManager().logout();
                                getMvpView().gotoSelectActivity();
                            } else {
                                pushFormRegister();
                            }
                        }, ex -> pushFormRegister()
                ));
    }

    /**
     * Loading is hidden first because doOnSubscribe shows it again for this request. If the view
     * returns a null request, nothing is sent.
     */
    @Override
    public void pushFormRegister() {
        getMvpView().hideLoading();
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
        FormRegisterRequest request = getMvpView().getFormRegister();
        if (request != null) {
            request.setMemberEmail(mAccount.getMember_email());
            FormPresenter presenter = this;
            getCompositeDisposable().add(getDataManager().pushFormRegister(
                    mAccount.getApi_key(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        getMvpView().hideKeyboard();
                        getMvpView().showLoading();
                    })
                    .doOnError(t -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(res -> presenter.handlePushFormRegisterSuccess(res),
                            t -> {presenter.handlePushFormFail(t);}
                    )
            );
        }
    }

    /**
     * Only "200" counts as success; any other code hides loading and shows msg_s_010. On success,
     * loading stays shown until the end of the chain. Each store step swallows its exception, so
     * later steps still run.
     */
    private void handlePushFormRegisterSuccess(PushFormResponse res) {
        if (res.responseCode.equals("200")){
            // Names from group_list A and B and base group C give "A,B,C"; with no extra groups it
            // is just "C".
            StringBuilder domainLogs = new StringBuilder();
            if (res.mPayload.group_list != null && res.mPayload.group_list.size() > 0) {
                ArrayList<GroupModel> list = new ArrayList<>();
                for (PushFormResponse.GroupItem groupItem: res.mPayload.group_list) {
                    domainLogs.append(groupItem.groupName);
                    domainLogs.append(",");
                    GroupModel groupModel = new GroupModel(groupItem.groupID, groupItem.groupName,
                            groupItem.descriptions, groupItem.blankEmail, groupItem.domain);
                    list.add(groupModel);
                }
                try {
                    // Extra groups are stored under the base group's blank email.
                    getDataManager().addGroups(list, res.mPayload.group_base.blankEmail);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            domainLogs.append(res.mPayload.group_base.groupName);
            // add group base
            GroupModel groupModel = new GroupModel(res.mPayload.group_base.groupID,
                    res.mPayload.group_base.groupName, res.mPayload.group_base.descriptions,
                    res.mPayload.group_base.blankEmail, res.mPayload.group_base.domain);

            try {
                getDataManager().addGroup(groupModel, res.mPayload.group_base.blankEmail);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // xu ly remove group domain ngoai
            try {
                // Removal runs after both adds.
                getDataManager().removeListGroup(mGroupUnCheckEmails);
            } catch (Exception a){
            }
            mGroupName = domainLogs.toString();
            // The sound request is not awaited; the group chain starts at once.
            addSoundToServer();
            isNeedSyncGroupList();
            return;
        }

        getMvpView().hideLoading();
        getMvpView().onError(R.string.msg_s_010);
    }

    /**
     * Accounts that inherit settings sync their groups before the notice fetch; others go straight
     * to it.
     */
    private void isNeedSyncGroupList() {
        if (mAccount.is_inheritance()) {
            syncGroupList();
        } else {
            getNoticeDefault();
        }
    }

    private void handlePushFormFail(Throwable t) {
        super.onNetworkError(t);
    }

    // sync group domain ngoai neu Bạn muốn sử dụng cài đặt cấp trên
    private void syncGroupList() {
        // The sync flag is cleared before sending, so it turns true only on a "200" reply. All
        // local groups are sent as one Gson JSON array of Group, using the TypeToken for the
        // generic list type. Any outcome still leads to getNoticeDefault.
        if (mAccount.is_inheritance()) {
            getDataManager().setGroupSync(false);
            List<GroupRealm> groups = getDataManager().getGroups();
            ArrayList<Group> groupList = new ArrayList<>();
            for (GroupRealm groupRealm : groups) {
                groupList.add(groupRealm.map2Group());
            }
            Type type = new TypeToken<List<Group>>() {
            }.getType();
            String jsonGroups = new Gson().toJson(groupList, type);
            FormPresenter formPresenter = this;
            getCompositeDisposable().add(getDataManager().syncGroupList(
                    mAccount.getApi_key(), mAccount.getMember_email(), jsonGroups)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(error -> getMvpView().hideLoading())
                    .doOnComplete(() -> getMvpView().hideLoading())
                    .subscribe(res -> {
                                if (res.responseCode.equals("200")) {
                                    getDataManager().setGroupSync(true);
                                }
                                getNoticeDefault();
                            },
                            throwable -> {
                                getDataManager().setGroupSync(false);
                                formPresenter.getNoticeDefault();
                            }));
        }
    }

    /**
     * domain keeps the "@": it is everything from the first "@" in blankEmail to the end. It is
     * used to look up the local group ids for the request.
     */
    private void getNoticeDefault() {
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
        FormPresenter formPresenter = this;
        NoticeDefaultRequest noticeDefaultRequest = new NoticeDefaultRequest();
        noticeDefaultRequest.setMemberEmail(mAccount.getMember_email());
        int atIndex = blankEmail.indexOf("@");
        String domain = blankEmail.substring(atIndex, blankEmail.length());

        noticeDefaultRequest.setGroupList(getDataManager().getGroupIdByBlank(domain));

        getCompositeDisposable().add(getDataManager().getDefaultNotice(
                mAccount.getApi_key(), noticeDefaultRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            // The notice is saved only on "200", but every outcome goes on to
                            // syncGroupListLocal.
                            if (res.responseCode.equals("200")) {
                                getDataManager().saveDefaulNotice(res, blankEmail);
                            }
                            formPresenter.syncGroupListLocal();
                        },
                        throwable -> {
                            formPresenter.syncGroupListLocal();
                        }));
    }


    /**
     * Sends the current sound setting; both the reply and any error are ignored.
     */
    private void addSoundToServer() {
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(blankEmail));
        getCompositeDisposable().add(getDataManager().setSound(
                mAccount.getApi_key(), mAccount.getMember_email(), getDataManager().getCurrentSound())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateSoundResponse -> {
                        },
                        throwable -> {
                        }));

    }

    // lay lai group list
    private void syncGroupListLocal() {
        // With no account or email, the chain ends here with success. Otherwise it fetches groups
        // for each extra domain in turn. If no groups are stored locally, it also ends with
        // success.
        if (mAccount == null || mAccount.getMember_email() == null) {
            getMvpView().hideLoading();
            getMvpView().addGroupSuccess(R.string.msg_s_009, mGroupName);
            return;
        }

        groupRealms = getDataManager().getGroups();
        // The cursor and total are reset so a repeated run starts at the first domain and can
        // reach the end test again.
        mCurrentDomainPos = 0; //reset
        mTotalDomain = 0;
        if (groupRealms != null && groupRealms.size() > 0) {
            //init list domain
            mDomains = CommonUtils.getListDomainExtra(groupRealms);
            mTotalDomain = mDomains.size();
            getGroupByDomain(mDomains.get(mCurrentDomainPos));
        } else {
            getMvpView().hideLoading();
            getMvpView().addGroupSuccess(R.string.msg_s_009, mGroupName);
        }
    }

    private void getGroupByDomain(String domain){
        String token = "none";
        if (mDevice != null) {
            token = mDevice.getToken();
        }
        String finalToken = token;

        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));


        getCompositeDisposable().add(getDataManager()
            .getCurrentGroupList(mAccount.getApi_key(), mAccount.getMember_email(), "001", finalToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                //luu lai group
                if (response != null && response.responseCode.equalsIgnoreCase("200")) {
                    getDataManager().syncGroup(response,  domain.substring(1, domain.length()));
                }
                handleGetNextGroupByDomain();
            }, error -> {
                handleGetNextGroupByDomain();
            })
        );
    }

    /**
     * For 3 domains, positions 0, 1 and 2 are fetched. After the third reply the position becomes
     * 3, which equals the total, so the view gets addGroupSuccess. A position past the total does
     * nothing.
     */
    public void handleGetNextGroupByDomain() {
        mCurrentDomainPos++;
        if(mCurrentDomainPos == mTotalDomain){
            //notice success
            getMvpView().hideLoading();
            getMvpView().addGroupSuccess(R.string.msg_s_009, mGroupName);
        } else if(mCurrentDomainPos < mTotalDomain){
            getGroupByDomain(mDomains.get(mCurrentDomainPos));
        }
    }
}
