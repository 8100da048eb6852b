/*
 * Drives the group detail screen: after onAttach loads the account and init loads the group row,
 * it fetches the group's absentlate settings and runs two server flows that both start at
 * checkExistUser. Flag 6 leads to the edit path, which is an optional password check, then the
 * magazine list, then the form update; any other flag leads to withdrawal. Withdrawal deletes the
 * group's local rows and, for inheritance accounts, uploads the remaining group list. Before each
 * group request the shared RetrofitUrlManager domain "current_server" is pointed at the group's
 * server, and results reach the view on the main thread.
 */
package com.core.ssvapp.ui.group_detail;

import android.content.Context;
import android.util.Log;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.AbsenlateInfoRequest;
import com.core.ssvapp.data.network.request.GetFormRequest;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.GroupAbsentlate;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.ui.custom.MagazineCheckBox;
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

public class GroupPresenter<V extends IGroupDetailView> extends BasePresenter<V> implements IGroupDetailPresenter<V> {
    /**
     * Current account, set in onAttach; most requests read its API key and member email, so
     * onAttach must run before init or any request method.
     */
    private AccountRealm mAccount;
    /**
     * Last magazine response, stored by handleGetMagazineSuccess; updateGroup reads its
     * base_group_id, so it relies on this being set first.
     */
    private MagazineResponse mMagazineResponse;
    private ArrayList<MagazineCheckBox> magazineCheckBoxArrayList = new ArrayList<>();
    /**
     * Group row loaded in init; nearly every method reads it, so init must come before them.
     */
    private GroupRealm mGroup;
    private BaseResponse mBaseReponse;
    /**
     * Becomes non-null once the server answers 205 to a withdrawal or form update; removeGroup and
     * syncGroupList then skip the withdrawal message because msg_member_not_exist was already
     * shown.
     */
    private String mMemberNotExist = null;
    /**
     * Group name cached in init and put in front of the withdrawal message.
     */
    private String mGrougName;
    /**
     * Context from init, used here only to read the withdrawal message string.
     */
    private Context mContext;
    /**
     * The init argument as passed; checkGroupProtected and confirmGroupProtected use it both to
     * derive the server URL and as the group key.
     */
    private String groupID;

    /**
     * Dependencies are injected through Dagger, and every subscription made in this class is added
     * to the given disposable container.
     */
    @Inject
    public GroupPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager,compositeDisposable);
    }

    @Override
    public void onAttach(V iView) {
        super.onAttach(iView);
        // The account is read once per attach, and later requests use this copy.
        mAccount = getDataManager().getAccount();
    }


    /**
     * Looks up the group with the given key through getGroupByBlankEmail, shows its name and
     * description, then starts the absentlate request at once, which needs mAccount already set.
     */
    @Override
    public void init(String groupID,Context context) {
        mContext=context;
        this.groupID = groupID;
        mGroup = getDataManager().getGroupByBlankEmail(this.groupID);
        mGrougName=mGroup.getGroupName();
        getMvpView().showGroupDetail(mGroup.getGroupName(), mGroup.getDescriptions());
        getDetailGroupAbsentlateInfo();
    }

    /**
     * Verifies the member on the server before either follow-up. Without a network it shows
     * msg_023 and stops. A 205 reply hides loading, logs out and opens the select screen. Any
     * other reply continues with checkGroupProtected when absflag is 6 and with withdrawlGroup
     * otherwise, so absflag 6 with a 200 reply goes to the protected-group check.
     */
    @Override
    public void checkExistUser(int absflag) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        } else {
            getCompositeDisposable().add(getDataManager().checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        getMvpView().hideKeyboard();
                        getMvpView().showLoading();
                    })
                    .subscribe(baseResponse -> {
                        if (baseResponse.responseCode.equals("205")) {
                            getMvpView().hideLoading();
                            getMvpView().onError(R.string.msg_no_exist_member);
                            getDataManager().logout();
                            getMvpView().gotoSelectActivity();
                        } else {
                            if(absflag ==6)
                                checkGroupProtected();
                            else
                                withdrawlGroup();

                        }
                    }, throwable -> {
                        // A failed existence call does not block the action; the same branch as a
                        // non-205 reply runs.
                        if(absflag==6)
                            checkGroupProtected();
                        else
                            withdrawlGroup();
                    }));
        }
    }

    @Override
    public void getDetailGroupAbsentlateInfo() {
        // Loading is shown here, before subscribing, and is hidden by the error or completion
        // hook.
        getMvpView().showLoading();
        String baseUrl= NetworkUtils.getBaseUrl(mGroup.getBlankEmail());

        // Points the shared "current_server" domain at the server derived from the group's blank
        // email; other methods overwrite the same key before their own calls.
        RetrofitUrlManager.getInstance().putDomain("current_server",baseUrl);

        getCompositeDisposable().add(getDataManager().getAbsentlateInfo(mAccount.getApi_key(),createBaseAbsentlateRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                })
                .doOnError(throwable -> {
                    getMvpView().hideLoading();})
                .doOnComplete(() -> {
                    getMvpView().hideLoading();
                })
                .subscribe(groupAbsentlate -> handleGetAbsentlateInfoSuccess(groupAbsentlate), throwable -> handleGetAbsentlateInfoFail(throwable)));
    }

    /**
     * Both navigation calls pass the group's id and blank email unchanged to the view.
     */
    @Override
    public void gotoAddNewAbs() {
        getMvpView().gotoAddAbs(mGroup.groupID,mGroup.getBlankEmail());
    }

    @Override
    public void gotoUpdateAbs() {
        getMvpView().gotoUpdateAbs(mGroup.groupID,mGroup.getBlankEmail());
    }

    /**
     * Requests the update form for the magazine's base group and hands the reply to
     * handleGetFormSucess. In this class it is called only from handleGetMagazineSuccess, after
     * mMagazineResponse has been stored.
     */
    @Override
    public void updateGroup() {
        String baseUrl= NetworkUtils.getBaseUrl(mGroup.getBlankEmail());

        RetrofitUrlManager.getInstance().putDomain("current_server",baseUrl);
        getCompositeDisposable().add(getDataManager().getFormUpdate(mAccount.getApi_key(),createFormRequest(mMagazineResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                })
                .doOnError(throwable -> {getMvpView().hideLoading();})
                .doOnComplete(() -> {
                        getMvpView().hideLoading();
                })
                .subscribe(formUpdateResponse -> handleGetFormSucess(formUpdateResponse),
                        throwable -> handleGetFormFail(throwable)));
    }

    /**
     * Builds a form request whose group list holds exactly one entry, the magazine payload's
     * base_group_id, together with the group's blank email and the member email. The parameter
     * shadows the field of the same name, and the caller passes that field.
     */
    private GetFormRequest createFormRequest(MagazineResponse mMagazineResponse) {
        GetFormRequest formRequest = new GetFormRequest();
        formRequest.blankemail = mGroup.getBlankEmail();
        formRequest.memberemail = mAccount.getMember_email();
        ArrayList<Integer> magazine_list= new ArrayList<>();
        magazine_list.add(Integer.valueOf(mMagazineResponse.payload.base_group_id));
        formRequest.group_list = magazine_list;
        return formRequest;
    }

    /**
     * The request lists only this group's id, and the whole request is written to the debug log.
     */
    private AbsenlateInfoRequest createBaseAbsentlateRequest(){
        AbsenlateInfoRequest absenlateInfoRequest = new AbsenlateInfoRequest();

        absenlateInfoRequest.member_email = mAccount.getMember_email();
        absenlateInfoRequest.groupListId.add(mGroup.groupID);
        Log.d("createBaseAbs",absenlateInfoRequest.toString());
        return absenlateInfoRequest;
    }

    /**
     * On 200 it opens the update screen with this group's id as the only list entry; the blank
     * email fills both the name and email arguments, and the id and photo lists are null. On 205
     * it records that the member is gone and deletes the group locally through removeGroup; any
     * other code shows msg_s_011.
     */
    private void handleGetFormSucess(FormUpdateResponse formUpdateResponse) {
        if (formUpdateResponse.responseCode.equals("200")) {

            ArrayList<Integer> arrGroups = new ArrayList<>();
            arrGroups.add(Integer.valueOf(mGroup.getGroupID()));
            getMvpView().gotoUpdateGroupAcivity(mGroup.getBlankEmail(),mGroup.getBlankEmail(),formUpdateResponse,arrGroups,null,null);
        } else if (formUpdateResponse.responseCode.equals("205")) {
            getMvpView().onError(R.string.msg_member_not_exist);
            mMemberNotExist = "Member is not exist in Group";
            removeGroup();
        } else {
            getMvpView().onError(R.string.msg_s_011);
        }
    }

    /**
     * Failures from the form update, the protected checks and the magazine load all end here in
     * the base network error handler.
     */
    private void handleGetFormFail(Throwable throwable) {
        onNetworkError(throwable);
    }

    /**
     * Only a 200 reply updates the view; each integer flag becomes true only when it equals 1, so
     * 0, 2 or any other value gives false. Other codes leave the view unchanged.
     */
    private void handleGetAbsentlateInfoSuccess(GroupAbsentlate groupAbsentlate) {
        Log.d("AbsentlateInfoSuccess",groupAbsentlate.toString());
        if(groupAbsentlate.responseCode.equals("200")){
            boolean absentlateFlg= groupAbsentlate.payload.absentlateFlg==1?true:false;
            boolean absentlateDispconfflg= groupAbsentlate.payload.absentlateDispconfflg==1?true:false;
            String absentlateTitle= groupAbsentlate.payload.absentlateTitle;
            String absentlateTitleColor= groupAbsentlate.payload.absentlateTitleColor;
            String absentlateBody= groupAbsentlate.payload.absentlateBody;
            String magazineTitle=groupAbsentlate.payload.magazineTitle;
            String magazineTitleColor=groupAbsentlate.payload.magazineTitleColor;
            String absentlateConfbtnString=groupAbsentlate.payload.absentlateConfbtnstring;
            getMvpView().showOrHideAbsView(absentlateFlg,absentlateDispconfflg,absentlateTitle,absentlateTitleColor,
                    magazineTitle,magazineTitleColor,absentlateConfbtnString,absentlateBody);
        }

    }

    /**
     * Hides loading again after doOnError, then passes the error to the base network error
     * handler.
     */
    private void handleGetAbsentlateInfoFail(Throwable throwable) {
        getMvpView().hideLoading();
        onNetworkError(throwable);
    }

    /**
     * Picks the server from the group's blank email but sends the id of the row found by looking
     * up the group's base email through getGroupByBlankEmail. Replies go to handleWithoutSuccess
     * and errors to handleWithoutFail.
     */
    @Override
    public void withdrawlGroup() {
        String baseUrl= NetworkUtils.getBaseUrl(mGroup.getBlankEmail());
        RetrofitUrlManager.getInstance().putDomain("current_server",baseUrl);
        GroupRealm g= getDataManager().getGroupByBlankEmail(mGroup.getBaseEmail());
        getCompositeDisposable().add(getDataManager().withdrawalGroup(mAccount.getApi_key(), g.getGroupID(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .doOnError(throwable -> {
                    getMvpView().hideLoading();
                })
                .subscribe(baseResponse -> {
                    handleWithoutSuccess(baseResponse);
                }, throwable -> {
                    handleWithoutFail(throwable);
                }));
    }

    private void handleWithoutFail(Throwable throwable) {
        // An IllegalStateException is handled as a completed withdrawal, and local rows are
        // removed first. Every other error goes to the generic network handler.
        if (throwable instanceof IllegalStateException) {
            getDataManager().removeEmailByGroupId(mGroup.getBaseEmail());
            getDataManager().removeGroupById(mGroup.getBaseEmail());
            if (mAccount.is_inheritance()) {
                syncGroupList();
            } else {
                getMvpView().hideLoading();
                // Unlike removeGroup, this path shows the message whether or not mMemberNotExist
                // is set.
                getMvpView().onError(mGrougName+mContext.getString(R.string.msg_s_013));
                getMvpView().onWithdrawalSuccess();
            }
        } else {
            onNetworkError(throwable);
        }
    }

    /**
     * Deletes the group's email rows and group row, both keyed by the base email. Inheritance
     * accounts then upload the remaining groups, and syncGroupList notifies the view. Otherwise
     * loading is hidden here, the group name plus msg_s_013 appears unless a 205 error was already
     * shown, and onWithdrawalSuccess runs.
     */
    private void removeGroup() {
        getDataManager().removeEmailByGroupId(mGroup.getBaseEmail());
        getDataManager().removeGroupById(mGroup.getBaseEmail());
        if (mAccount.is_inheritance()) {
            syncGroupList();
        } else {
            getMvpView().hideLoading();
        if(mMemberNotExist==null)
        {
            getMvpView().onError(mGrougName+mContext.getString(R.string.msg_s_013));
        }
            getMvpView().onWithdrawalSuccess();
        }
    }

    /**
     * Keeps the reply in mBaseReponse. Both 200 and 205 end in local removal; for 205 the flag is
     * set before removeGroup, so its message is suppressed and only msg_member_not_exist shows.
     * Other codes show msg_s_014 and keep the group.
     */
    private void handleWithoutSuccess(BaseResponse baseResponse) {
        mBaseReponse= baseResponse;
        if (baseResponse.responseCode.equals("200")) {
            removeGroup();
        }
        else if(baseResponse.responseCode.equals("205")){                    mMemberNotExist="Member is not exist in Group";
            getMvpView().onError(R.string.msg_member_not_exist);
            removeGroup();
        }
        else {
            getMvpView().onError(R.string.msg_s_014);
            getMvpView().hideLoading();
        }
    }

    /**
     * Serialises every remaining local group row into a JSON array and uploads it. The TypeToken
     * keeps the List<Group> element type for Gson. Success sets the group-sync flag to true and
     * failure sets it to false, but both still report withdrawal success, because the callers have
     * already deleted the local rows.
     */
    private void syncGroupList() {
        if (mAccount.is_inheritance()) {
            List<GroupRealm> groups = getDataManager().getGroups();
            ArrayList<Group> groupList = new ArrayList<>();
            for (GroupRealm groupRealm : groups) {
                groupList.add(groupRealm.map2Group());
            }

            Type userType = new TypeToken<List<Group>>() {
            }.getType();
            String gson = new Gson().toJson(groupList, userType);
            getCompositeDisposable().add(getDataManager().syncGroupList(mAccount.getApi_key(), mAccount.getMember_email(), gson)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        getMvpView().showLoading();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        getMvpView().hideLoading();
                    })
                    .doOnComplete(() -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(baseResponse -> {
                                getDataManager().setGroupSync(true);
                                getMvpView().onWithdrawalSuccess();
                        // Same rule as removeGroup: the message appears only when no 205 error was
                        // shown.
                        if(mMemberNotExist==null)
                        {
                            getMvpView().onError(mGrougName+mContext.getString(R.string.msg_s_013));
                        }
                            },
                            throwable -> {
                                getDataManager().setGroupSync(false);
                                getMvpView().onWithdrawalSuccess();
                                if(mMemberNotExist==null)
                                {
                                    getMvpView().onError(mGrougName+mContext.getString(R.string.msg_s_013));
                                }
                            }));
        }

    }

    /**
     * Does nothing, not even a loading change, when no base URL can be derived from groupID.
     * Otherwise it asks the server about the group, passing the literal "1". A 200 reply opens the
     * protected dialog, and any other code goes straight to loadMagazineTitle.
     */
    @Override
    public void checkGroupProtected() {
        if (NetworkUtils.getBaseUrl(groupID) != null) {
            String baseUrl = NetworkUtils.getBaseUrl(groupID);
            RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
            getCompositeDisposable().add(getDataManager().checkGroupProtected(groupID, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        getMvpView().hideKeyboard();
                        getMvpView().showLoading();
                    })
                    .doOnError(throwable -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(baseResponse -> {
                        getMvpView().hideLoading();
                        if (baseResponse.responseCode.equals("200"))
                            getMvpView().showDialogProtected();
                        else {
                            loadMagazineTitle();
                        }
                    }, throwable -> {
                        handleGetFormFail(throwable);
                    }));
        }
    }

    /**
     * Sends the entered password under the same base URL guard. A 200 reply closes the dialog and
     * continues to loadMagazineTitle; other codes show error_wrong_pass and do not close the
     * dialog. This method shows no loading; it only hides loading on error.
     */
    @Override
    public void confirmGroupProtected(String password) {
        if (NetworkUtils.getBaseUrl(groupID) != null) {
            String baseUrl = NetworkUtils.getBaseUrl(groupID);
            RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
            getCompositeDisposable().add(getDataManager().pushGroupProtected(groupID, password, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        getMvpView().hideKeyboard();
                    })
                    .doOnError(throwable -> {
                        getMvpView().hideLoading();
                    })
                    .subscribe(baseResponse -> {
                        if (baseResponse.responseCode.equals("200")) {
                            getMvpView().closeDialog();
                            loadMagazineTitle();
                        } else {
                            getMvpView().onError(R.string.error_wrong_pass);
                        }
                    }, throwable -> {
                        handleGetFormFail(throwable);
                    }));
        }
    }

    /**
     * Fetches the magazine list for the group's blank email and the member, and passes a reply to
     * handleGetMagazineSuccess. It shows no loading of its own.
     */
    public void loadMagazineTitle() {
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(mGroup.blankEmail));
        getCompositeDisposable().add(getDataManager().getMagazine(mAccount.getApi_key(), mGroup.blankEmail, mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    getMvpView().hideLoading();
                })
                .subscribe(magazineResponse -> {
                            handleGetMagazineSuccess(magazineResponse);
                        },
                        e -> {
                            handleGetFormFail(e);
                        }));
    }

    /**
     * Stores the response, then branches on it. A null response or a code other than 200 (compared
     * ignoring case) shows msg_s_008. A 200 with child groups opens the magazine screen, and a 200
     * with none requests the update form directly; for example 3 child groups lead to
     * gotoMagazine, and 0 lead to updateGroup.
     */
    private void handleGetMagazineSuccess(MagazineResponse magazineResponse) {
        mMagazineResponse = magazineResponse;
        // The checkbox list is emptied on every magazine reply, whether it succeeds or not.
        magazineCheckBoxArrayList.clear();
        if (mMagazineResponse == null || !mMagazineResponse.responseCode.equalsIgnoreCase("200"))
            getMvpView().onError(R.string.msg_s_008);
        else {
            if (magazineResponse.payload.childGroups.size() > 0) {
                getMvpView().hideLoading();
                getMvpView().gotoMagazine(mGroup.blankEmail,mMagazineResponse);
            } else//get form update
                updateGroup();
        }
    }
}
