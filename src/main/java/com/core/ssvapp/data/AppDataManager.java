/*
 * Routes every DataManager call to one of three injected backends: ApiHelper for network requests
 * returning RxJava Observables, RealmHelper for the local database of groups, emails, account,
 * device and sub-emails, and PreferencesHelper for small settings. Most methods forward their
 * arguments unchanged and return the backend's result as is. A few add steps of their own:
 * initData seeds the local store from two bundled JSON assets, the email-removal and logout
 * methods refresh the launcher badge afterwards, and the two token methods call Firebase Messaging
 * directly. No mutable state lives here beyond the four final references set in the constructor.
 */
package com.core.ssvapp.data;

import android.content.Context;

import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.db.SubEmailRealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.data.model.Emails;
import com.core.ssvapp.data.model.GroupModel;
import com.core.ssvapp.data.model.Groups;
import com.core.ssvapp.data.network.ApiHelper;
import com.core.ssvapp.data.network.model.Android;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.model.LoginRequest;
import com.core.ssvapp.data.network.request.AbsenlateInfoRequest;
import com.core.ssvapp.data.network.request.AddSubEmailRequest;
import com.core.ssvapp.data.network.request.CloneDataRequest;
import com.core.ssvapp.data.network.request.DeleteMailListRequest;
import com.core.ssvapp.data.network.request.FormCancelAbsentlateRequest;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.request.FormUpdateRequest;
import com.core.ssvapp.data.network.request.GetFormRequest;
import com.core.ssvapp.data.network.request.GetListPushRequest;
import com.core.ssvapp.data.network.request.NoticeDefaultRequest;
import com.core.ssvapp.data.network.request.SponsorRequest;
import com.core.ssvapp.data.network.request.VerifySetupInheritanceRequest;
import com.core.ssvapp.data.network.response.AliasGroupEmailResponse;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.data.network.response.DetailAbsentlateResponse;
import com.core.ssvapp.data.network.response.ExecuteInheritanceResponse;
import com.core.ssvapp.data.network.response.FormAbsentlateResponse;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.GroupAbsentlate;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.data.network.response.MailResponse;
import com.core.ssvapp.data.network.response.NewMemberResponse;
import com.core.ssvapp.data.network.response.NoticeDefaultResponse;
import com.core.ssvapp.data.network.response.PushFormResponse;
import com.core.ssvapp.data.network.response.PushNotificationResponse;
import com.core.ssvapp.data.network.response.RequestInheritanceResponse;
import com.core.ssvapp.data.network.response.SoundResponse;
import com.core.ssvapp.data.network.response.SponsorDetailResponse;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.data.network.response.SponsorReponse;
import com.core.ssvapp.data.network.response.SubEmailListResponse;
import com.core.ssvapp.data.network.response.SynGroupResponse;
import com.core.ssvapp.data.network.response.TransferInforResponse;
import com.core.ssvapp.data.network.response.VersionResponse;
import com.core.ssvapp.data.prefs.PreferencesHelper;
import com.core.ssvapp.data.realm.RealmHelper;
import com.core.ssvapp.di.ApplicationContext;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.LogUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.http.Field;
import retrofit2.http.Path;

/**
 * Singleton scope makes the DI graph hand out one shared instance. Every field is final and set
 * once, so callers on different threads share only whatever state the helpers themselves keep.
 */
@Singleton
public class AppDataManager implements DataManager {
    private static final String TAG = "AppDataManager";

    /**
     * Network side: the Observable-returning request methods below end up here. Threading, error
     * emission and retry behaviour are whatever ApiHelper's observables provide, because nothing
     * is composed onto them in this class except in login(LoginRequest).
     */
    private final ApiHelper mApiHelper;
    /**
     * Settings store behind the device status, notification dialog flag, last notification time
     * and sound index methods at the end of the class.
     */
    private final PreferencesHelper mPreferencesHelper;

    /**
     * Application-qualified context, used to open the bundled assets in initData and to pass to
     * ShortcutBadger. Because it is the application context, keeping it in a singleton does not
     * hold on to any single screen.
     */
    private final Context mContext;
    /**
     * Local database facade. Every group, email, account, device and sub-email read or write goes
     * through it, including the unread total that sets the badge count.
     */
    private final RealmHelper mRealmHelper;

    /**
     * Only stores the references and performs no I/O. The local store therefore stays unseeded
     * until initData is called.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper,
                          RealmHelper realmHelper) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public Observable<List<Android>> login() {
        return mApiHelper.login();
    }

    @Override
    public Observable<List<Android>> sentRegistrationId(String deviceToken) {
        return mApiHelper.sentRegistrationId(deviceToken);
    }

    @Override
    public Observable<NewMemberResponse> createNewMember(String token) {
        return mApiHelper.createNewMember(token);
    }

    /**
     * The user agent is the second argument here. In requestCloneData it comes last, so watch the
     * order when adding similar calls.
     */
    @Override
    public Observable<FormRegisterResponse> getFormRegister(String token, String userAgent, GetFormRequest request) {
        return mApiHelper.getFormRegister(token, userAgent, request);
    }

    @Override
    public Observable<PushFormResponse> pushFormRegister(String token, FormRegisterRequest request) {
        return mApiHelper.pushFormRegister(token, request);
    }

    @Override
    public Observable<FormUpdateResponse> getFormUpdate(String token, GetFormRequest request) {
        return mApiHelper.getFormUpdate(token, request);
    }

    /**
     * Register and update use different request types but share PushFormResponse as the result
     * type.
     */
    @Override
    public Observable<PushFormResponse> pushFormUpdate(String token, FormUpdateRequest request) {
        return mApiHelper.pushFormUpdate(token, request);
    }

    @Override
    public Observable<BaseResponse> withdrawalGroup(String token, @Field("groupid") String groupId, @Field("email") String email) {
        return mApiHelper.withdrawalGroup(token, groupId, email);
    }

    /**
     * The tag names differ from the Java names here: mailId carries sendid and memberId carries
     * memberid.
     */
    @Override
    public Observable<MailResponse> getMailContent(String token, @Field("sendid") String mailId, @Field("memberid") String memberId) {
        return mApiHelper.getMailContent(token, mailId, memberId);
    }

    /**
     * Both addresses are Strings: inheritanceEmail is tagged inheritance_email and email is tagged
     * member_email. Swapping the two arguments still compiles, so keep the order.
     */
    @Override
    public Observable<BaseResponse> checkInheritanceEmail(String token, @Field("inheritance_email") String inheritanceEmail, @Field("member_email") String email) {
        return mApiHelper.checkInheritanceEmail(token, inheritanceEmail, email);
    }

    /**
     * Same argument order and tags as checkInheritanceEmail: the inheritance address first, then
     * the member address.
     */
    @Override
    public Observable<BaseResponse> requestSetupInheritance(String token, @Field("inheritance_email") String inheritanceEmail, @Field("member_email") String email) {
        return mApiHelper.requestSetupInheritance(token, inheritanceEmail, email);
    }

    @Override
    public Observable<BaseResponse> verifySetupInheritance(String token, VerifySetupInheritanceRequest request) {
        return mApiHelper.verifySetupInheritance(token, request);
    }

    @Override
    public Observable<BaseResponse> updateLastLogin(String token, @Field("member_email") String email) {
        return mApiHelper.updateLastLogin(token, email);
    }

    /**
     * groupList is passed as one String under group_list, so callers serialize the list before
     * calling.
     */
    @Override
    public Observable<BaseResponse> syncGroupList(String token, @Field("member_email") String email, @Field("group_list") String groupList) {
        return mApiHelper.syncGroupList(token, email, groupList);
    }

    /**
     * Like syncGroupList, the sub-email list travels as a single pre-serialized String under
     * subemail_list.
     */
    @Override
    public Observable<BaseResponse> syncSubEmail(String token, @Field("member_email") String email, @Field("subemail_list") String subemailList) {
        return mApiHelper.syncSubEmail(token, email, subemailList);
    }

    @Override
    public Observable<VersionResponse> getVersion(String token, @Field("os_type") String os_type) {
        return mApiHelper.getVersion(token, os_type);
    }

    /**
     * Takes only the inheritance address. The code that getExecuteInheritance expects as
     * authen_code is supplied separately by the caller.
     */
    @Override
    public Observable<RequestInheritanceResponse> requestExecuteInheritance(String token, @Field("inheritance_email") String inheritanceEmail) {
        return mApiHelper.requestExecuteInheritance(token, inheritanceEmail);
    }

    /**
     * The result type is the same ExecuteInheritanceResponse that saveExeInheritanceInfo later
     * stores locally.
     */
    @Override
    public Observable<ExecuteInheritanceResponse> getExecuteInheritance(String token, @Field("inheritance_email") String inheritanceEmail, @Field("authen_code") String code) {
        return mApiHelper.getExecuteInheritance(token, inheritanceEmail, code);
    }

    /**
     * The user agent comes last here, unlike getFormRegister. The result is a ListPushResponse,
     * the same type saveListPush writes to the local store.
     */
    @Override
    public Observable<ListPushResponse> requestCloneData(String token, CloneDataRequest request, String userAgent) {
        return mApiHelper.requestCloneData(token, request, userAgent);
    }

    /**
     * Four String-only sub-email calls follow. member_email and subemail are both Strings, so
     * argument order is the only thing keeping them apart.
     */
    @Override
    public Observable<BaseResponse> requestAddSubEmail(String token, @Field("member_email") String member_email, @Field("subemail") String subemail) {
        return mApiHelper.requestAddSubEmail(token, member_email, subemail);
    }

    @Override
    public Observable<BaseResponse> verifySubEmail(String token, @Field("member_email") String memberEmail, @Field("subemail") String subEmail, @Field("authen_code") String code) {
        return mApiHelper.verifySubEmail(token, memberEmail, subEmail, code);
    }

    @Override
    public Observable<BaseResponse> addSubEmail(String token, AddSubEmailRequest request) {
        return mApiHelper.addSubEmail(token, request);
    }

    /**
     * Unsubscribing reuses AddSubEmailRequest as its body type, so the same request object shape
     * serves both directions.
     */
    @Override
    public Observable<BaseResponse> unSubEmail(String token, AddSubEmailRequest request) {
        return mApiHelper.unSubEmail(token, request);
    }

    /**
     * Four consecutive Strings: auth token, device token (token_device), member email and OS type,
     * in that order.
     */
    @Override
    public Observable<BaseResponse> updateDeviceInfo(String token, @Field("token_device") String deviceToken, @Field("member_email") String memberEmail, @Field("os_type") String osType) {
        return mApiHelper.updateDeviceInfo(token, deviceToken, memberEmail, osType);
    }

    @Override
    public Observable<SponsorReponse> getSponsor(String token, SponsorRequest request) {
        return mApiHelper.getSponsor(token, request);
    }

    /**
     * Same SponsorRequest as getSponsor, but the result is a SponsorListResponse rather than a
     * SponsorReponse.
     */
    @Override
    public Observable<SponsorListResponse> getSponsorNew(String token, SponsorRequest request) {
        return mApiHelper.getSponsorNew(token, request);
    }

    @Override
    public Observable<BaseResponse> setIamSafe(String token, @Path("sendid") String sendId, @Path("memberid") String memberId) {
        return mApiHelper.setIamSafe(token, sendId, memberId);
    }

    @Override
    public Observable<BaseResponse> checkGroupProtected(String token, String groupId) {
        return mApiHelper.checkGroupProtected(token, groupId);
    }

    @Override
    public Observable<BaseResponse> pushGroupProtected(String token, String groupId, String pass) {
        return mApiHelper.pushGroupProtected(token, groupId, pass);
    }

    /**
     * is_open, groupId and subId are ints while emailId and memberId are Strings, so numeric ids
     * must be converted by the caller.
     */
    @Override
    public Observable<BaseResponse> confirmOpenEmail(String token, String emailId, String memberId, int is_open, int groupId, int subId) {
        return mApiHelper.confirmOpenEmail(token, emailId, memberId, is_open, groupId, subId);
    }

    @Override
    public Observable<BaseResponse> deleteUserOnNewServer(String token, String memberId) {
        return mApiHelper.deleteUserOnNewServer(token, memberId);
    }

    @Override
    public Observable<BaseResponse> deleteUserOnCurrentServer(String token, String memberId) {
        return mApiHelper.deleteUserOnCurrentServer(token, memberId);
    }

    @Override
    public Observable<BaseResponse> deleteInheritanceEmail(String token, String inheritanceEmail, String memberEmail) {
        return mApiHelper.deleteInheritanceEmail(token, inheritanceEmail, memberEmail);
    }

    @Override
    public Observable<BaseResponse> checkExistMember(String token, String memberEmail) {
        return mApiHelper.checkExistMember(token, memberEmail);
    }

    @Override
    public Observable<SponsorDetailResponse> getSponsorDetail(String token, String memberId, String sponsorId, String sponsorEmail) {
        return mApiHelper.getSponsorDetail(token, memberId, sponsorId, sponsorEmail);
    }

    @Override
    public Observable<NoticeDefaultResponse> getDefaultNotice(String token, NoticeDefaultRequest requestBody) {
        return mApiHelper.getDefaultNotice(token, requestBody);
    }

    @Override
    public Observable<SubEmailListResponse> getSubEmailList(String token, String memberEmail) {
        return mApiHelper.getSubEmailList(token, memberEmail);
    }

    @Override
    public Observable<MagazineResponse> getMagazine(String token, String sendId, String memberId) {
        return mApiHelper.getMagazine(token, sendId, memberId);
    }

    @Override
    public Observable<AliasGroupEmailResponse> getRealGroupMail(String token, String email) {
        return mApiHelper.getRealGroupMail(token, email);
    }

    @Override
    public Observable<ListPushResponse> getListPush(String token, GetListPushRequest request) {
        return mApiHelper.getListPush(token, request);
    }

    @Override
    public Observable<BaseResponse> deletePush(String token, String mailId, String memberId) {
        return mApiHelper.deletePush(token, mailId, memberId);
    }

    /**
     * The timestamp parameter keeps its spelling as written and is forwarded unchanged as the
     * fourth argument.
     */
    @Override
    public Observable<SynGroupResponse> getCurrentGroupList(String token, String baseMail, String groupId, String timiestamp) {
        return mApiHelper.getCurrentGroupList(token, baseMail, groupId, timiestamp);
    }

    @Override
    public Observable<SoundResponse> getCurrentSound(String token, String email) {
        return mApiHelper.getCurrentSound(token, email);
    }

    /**
     * The sound choice is an int. The local copy is kept separately through setCurrentSound at the
     * bottom of the class.
     */
    @Override
    public Observable<BaseResponse> setSound(String token, String email, int sound) {
        return mApiHelper.setSound(token, email, sound);
    }

    /**
     * isFile is a long and favorite is a String. Both are forwarded without conversion.
     */
    @Override
    public Observable<BaseResponse> markMailFavorite(String token, String sendId, String memberId
            , long isFile, String favorite) {
        return mApiHelper.markMailFavorite(token, sendId, memberId, isFile, favorite);
    }

    @Override
    public Observable<BaseResponse> deleteMailList(String token, DeleteMailListRequest request) {
        return mApiHelper.deleteMailList(token, request);
    }

    @Override
    public Observable<TransferInforResponse> getTransferInfo(String token, String baseMail) {
        return mApiHelper.getTransferInfo(token, baseMail);
    }

    @Override
    public Observable<BaseResponse> setTransferInfo(String token, String baseMail, String transferEmail, String data) {
        return mApiHelper.setTransferInfo(token, baseMail, transferEmail, data);
    }

    /**
     * authy sits between baseMail and email. The result shares ExecuteInheritanceResponse with
     * getExecuteInheritance.
     */
    @Override
    public Observable<ExecuteInheritanceResponse> executeTransferInfo(String token, String baseMail, String authy, String email) {
        return mApiHelper.executeTransferInfo(token, baseMail, authy, email);
    }

    /**
     * Three absent/late calls take the same AbsenlateInfoRequest body but return different
     * response types.
     */
    @Override
    public Observable<GroupAbsentlate> getAbsentlateInfo(String token, AbsenlateInfoRequest request) {
        return mApiHelper.getAbsentlateInfo(token, request);
    }

    @Override
    public Observable<FormAbsentlateResponse> getFormAbsentlate(String token,
                                                                AbsenlateInfoRequest request) {
        return mApiHelper.getFormAbsentlate(token, request);
    }

    @Override
    public Observable<BaseResponse> registerFormAbsentlate(String token, FormRegisterRequest request) {
        return mApiHelper.registerFormAbsentlate(token, request);
    }

    @Override
    public Observable<DetailAbsentlateResponse> getDetailAbsentlate(String token, AbsenlateInfoRequest requestBody) {
        return mApiHelper.getDetailAbsentlate(token, requestBody);
    }

    /**
     * Logs the request's toString() at error level before forwarding. A null request throws a
     * NullPointerException here, before any network call is made.
     */
    @Override
    public Observable<BaseResponse> cancelAbsentlate(String token, FormCancelAbsentlateRequest request) {
        LogUtils.logE(request.toString());

        return mApiHelper.cancelAbsentlate(token, request);
    }

    /**
     * Builds on the no-argument login(). flatMap(Observable::just) re-emits each list as a
     * one-item observable and map returns it unchanged, so subscribers get exactly the lists
     * login() emits.
     */
    @Override
    public Observable<List<Android>> login(LoginRequest request) {

        return login()
                .flatMap(Observable::just)
                .map(response -> response);

    }

    @Override
    public void initData() {
        // One Gson instance parses both assets. Each JSON document is mapped onto the model class
        // passed as the second argument.
        Gson gson = new Gson();
        // Each asset has its own try block, so an IOException reading group_list.json is printed
        // and skipped while email_list.json is still attempted. Only IOException is caught; a
        // JsonSyntaxException from Gson on malformed content is unchecked and propagates out of
        // initData.
        try {
            Groups groups = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext,
                    "group_list.json"), Groups.class);
            // Groups are saved before emails, since this block runs first.
            saveGroupList(groups);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Parsed and saved the same way as the group list, through saveEmailList.
            Emails emails = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext,
                    "email_list.json"), Emails.class);
            saveEmailList(emails);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Local reads from here on return whatever RealmHelper returns, with no copying or thread
     * switching added. Realm objects and results stay bound to the thread of their Realm instance.
     */
    @Override
    public List<GroupRealm> getGroups() {
        return mRealmHelper.getGroups();
    }

    /**
     * Returns a concrete ArrayList of Integer ids, unlike most of the list-returning methods,
     * which use List.
     */
    @Override
    public ArrayList<Integer> getGroupIdByBlank(String email) {
        return mRealmHelper.getGroupIdByBlank(email);
    }

    @Override
    public List<ERealm> getEmailsByGroupId(String groupId) {
        return mRealmHelper.getEmailsByGroupId(groupId);
    }

    @Override
    public ERealm getEmailsById(String emailId) {
        return mRealmHelper.getEmailsById(emailId);
    }

    /**
     * Stores a push payload and returns the resulting ERealm, so callers can use the stored record
     * straight away.
     */
    @Override
    public ERealm saveEmail(PushNotificationResponse mailResponse) {
        return mRealmHelper.saveEmail(mailResponse);
    }

    @Override
    public void saveContentEmailById(String emailId, String content) {
        mRealmHelper.saveContentEmailById(emailId, content);
    }

    @Override
    public void saveFileIdEmailById(String emailId, long size) {
        mRealmHelper.saveFileIdEmailById(emailId, size);
    }

    /**
     * The group counter and the account counter are changed by separate calls. Neither method
     * calls the other here.
     */
    @Override
    public void decreaseTotalGroupRead(String groupId) {
        mRealmHelper.decreaseTotalGroupRead(groupId);
    }

    @Override
    public void decreaseTotalAccountRead() {
        mRealmHelper.decreaseTotalAccountRead();
    }

    @Override
    public void markEmailRead(String emailID) {
        mRealmHelper.markEmailRead(emailID);
    }

    @Override
    public void markListEmailRead(List<EmailMap> listMap) {
        mRealmHelper.markListEmailRead(listMap);
    }

    @Override
    public void removeGroupByBaseEmail(String baseEmail) {
        mRealmHelper.removeGroupByBaseEmail(baseEmail);
    }

    @Override
    public void removeEmailByBaseEmail(String baseEmail) {
        mRealmHelper.removeEmailByBaseEmail(baseEmail);
    }

    /**
     * The flag is forwarded as is and decides inside RealmHelper whether the account's last time
     * is updated along with the pushes.
     */
    @Override
    public void saveListPush(ListPushResponse response, boolean updateAccountLastTime) {
        mRealmHelper.saveListPush(response, updateAccountLastTime);
    }

    @Override
    public void updateOldEmail(String oldEmail) {
        mRealmHelper.updateOldEmail(oldEmail);
    }

    @Override
    public boolean isFirstTime() {
        return mRealmHelper.isFirstTime();
    }

    @Override
    public AccountRealm getAccount() {
        return mRealmHelper.getAccount();
    }

    @Override
    public void setAccountInheritance() {
        mRealmHelper.setAccountInheritance();
    }

    @Override
    public void setAccountInheritanceFail() {
        mRealmHelper.setAccountInheritanceFail();
    }

    @Override
    public void updateLastUsed(long timestamp) {
        mRealmHelper.updateLastUsed(timestamp);
    }

    @Override
    public void setGroupSync(boolean sync) {
        mRealmHelper.setGroupSync(sync);
    }

    @Override
    public void setSubEmailSync(boolean sync) {
        mRealmHelper.setSubEmailSync(sync);
    }

    @Override
    public void setInheritanceEmail(String email) {
        mRealmHelper.setInheritanceEmail(email);
    }

    @Override
    public void updatePrUnread(int unRead) {
        mRealmHelper.updatePrUnread(unRead);
    }

    @Override
    public void updateNoticeUnread(int unRead) {
        mRealmHelper.updateNoticeUnread(unRead);
    }

    /**
     * Overloads the network setTransferInfo by parameter list: this one takes a boolean and an
     * info String and writes locally only.
     */
    @Override
    public void setTransferInfo(boolean hasInfo, String info) {
        mRealmHelper.setTransferInfo(hasInfo, info);
    }

    @Override
    public void initAccount(String email, String lastId) {
        mRealmHelper.initAccount(email, lastId);
    }

    /**
     * Hands out the Realm from RealmHelper. Work done directly on it touches the same database the
     * helper methods use.
     */
    @Override
    public Realm getRealm() {
        return mRealmHelper.getRealm();
    }


    /**
     * Starts an asynchronous token deletion and attaches a listener whose body is empty. The
     * returned Observable emits "200" at once, whatever the task's outcome.
     */
    @Override
    public Observable<String> testDeleteToken() {
        FirebaseMessaging.getInstance().deleteToken()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
        return Observable.just("200");
    }

    /**
     * deleteToken and getToken each return a Task that is not awaited, so both start
     * asynchronously. The returned Observable emits "200" before either finishes.
     */
    @Override
    public Observable<String> forceGetNewToken() {
        FirebaseMessaging.getInstance().deleteToken();
        FirebaseMessaging.getInstance().getToken();
        return Observable.just("200");
    }

    /**
     * The unread total is read after the removal, so the badge shows the count of what is left.
     * For example, 5 unread with 2 of them in the removed group gives a badge of 3.
     */
    @Override
    public void removeEmailByGroupId(String groupId) {
        mRealmHelper.removeEmailByGroupId(groupId);
        ShortcutBadger.applyCount(mContext, getTotalUnRead());

    }

    /**
     * Same order as removeEmailByGroupId: delete first, then recount and set the badge.
     */
    @Override
    public void removeEmailById(String emailId) {
        mRealmHelper.removeEmailById(emailId);
        ShortcutBadger.applyCount(mContext, getTotalUnRead());
    }

    /**
     * Removes the whole id list in one helper call, then updates the badge once rather than once
     * per id.
     */
    @Override
    public void removeEmailByIds(List<String> emailIds) {
        mRealmHelper.removeEmailByIds(emailIds);
        ShortcutBadger.applyCount(mContext, getTotalUnRead());
    }

    @Override
    public void markEmailIsOpen(ERealm email) {
        mRealmHelper.markEmailIsOpen(email);
    }

    @Override
    public void changeEmailFavStatus(String emailId, long changeType) {
        mRealmHelper.changeEmailFavStatus(emailId, changeType);
    }

    /**
     * The badge is recomputed after the helper's logout, so it reflects whatever unread count
     * remains in the store.
     */
    @Override
    public void logout() {
        mRealmHelper.logout();
        ShortcutBadger.applyCount(mContext, getTotalUnRead());
    }

    @Override
    public void insertSubEmail(String subEmail) {
        mRealmHelper.insertSubEmail(subEmail);
    }

    @Override
    public List<SubEmailRealm> getListSubEmail() {
        return mRealmHelper.getListSubEmail();
    }

    @Override
    public void removeSubEmailById(String subEmailId) {
        mRealmHelper.removeSubEmailById(subEmailId);
    }

    /**
     * Takes an ArrayList of local keys and forwards it under the method name as written.
     */
    @Override
    public void revmoveSubEmail(ArrayList<String> mapLocal) {
        mRealmHelper.revmoveSubEmail(mapLocal);
    }

    @Override
    public void saveExeInheritanceInfo(ExecuteInheritanceResponse response, ArrayList<Group> groups) {
        mRealmHelper.saveExeInheritanceInfo(response, groups);
    }

    @Override
    public List<ERealm> getListNotice() {
        return mRealmHelper.getListNotice();
    }

    @Override
    public void saveDefaulNotice(NoticeDefaultResponse response, String baseMail) {
        mRealmHelper.saveDefaulNotice(response, baseMail);
    }

    @Override
    public List<ERealm> getListPr() {
        return mRealmHelper.getListPr();
    }

    /**
     * Returns the String produced by RealmHelper's sync of the server group list for the given
     * member.
     */
    @Override
    public String syncGroup(SynGroupResponse response, String memberId) {
        return mRealmHelper.syncGroup(response, memberId);
    }

    @Override
    public void syncReadUnRead() {
        mRealmHelper.syncReadUnRead();
    }

    @Override
    public void initDevice(String deviceToken) {
        mRealmHelper.initDevice(deviceToken);
    }

    @Override
    public DeviceRealm getDevice() {
        return mRealmHelper.getDevice();
    }

    @Override
    public void updateDeviceToken(String deviceToken) {
        mRealmHelper.updateDeviceToken(deviceToken);
    }

    @Override
    public void updateDeviceNotification(boolean enable) {
        mRealmHelper.updateDeviceNotification(enable);
    }

    /**
     * Same query as getEmailsByGroupId, reached under a second name.
     */
    @Override
    public List<ERealm> getEmailByGroup(String groupId) {
        return mRealmHelper.getEmailsByGroupId(groupId);
    }

    /**
     * Goes through getEmailsById in this class rather than calling the helper directly, so both
     * names give the same result.
     */
    @Override
    public ERealm getEmailByEmailID(String emaiID) {
        return getEmailsById(emaiID);
    }

    /**
     * Builds the authorization value by appending a fixed token String to the "Bearer:" prefix,
     * then calls the one-argument createNewMember.
     */
    @Override
    public Observable<NewMemberResponse> createNewMember() {
        return createNewMember("Bearer:" +
                "API_TOKEN_PLACEHOLDER");
    }


    /**
     * Called from initData with the parsed asset, and available to callers that already hold a
     * Groups object.
     */
    @Override
    public void saveGroupList(Groups groups) {
        mRealmHelper.saveGroupList(groups);
    }

    @Override
    public void saveEmailList(Emails emails) {
        mRealmHelper.saveEmailList(emails);
    }

    @Override
    public void addGroup(GroupModel model, String baseMail) {
        mRealmHelper.addGroup(model, baseMail);
    }

    @Override
    public void addGroups(ArrayList<GroupModel> list, String baseMail) {
        mRealmHelper.addGroups(list, baseMail);
    }

    @Override
    public void removeGroupById(String groupId) {
        mRealmHelper.removeGroupById(groupId);
    }

    @Override
    public void removeListGroup(ArrayList<String> removeGroupKey) {
        mRealmHelper.removeListGroup(removeGroupKey);
    }

    @Override
    public GroupRealm getGroupByBlankEmail(String baseEmail) {
        return mRealmHelper.getGroupByBlankEmail(baseEmail);
    }

    @Override
    public GroupRealm getGroupById(String groupId) {
        return mRealmHelper.getGroupById(groupId);
    }

    @Override
    public void updateUnRead(int unRead, String groupId) {
        mRealmHelper.updateUnRead(unRead, groupId);
    }

    /**
     * Supplies the count that the removal and logout methods pass to ShortcutBadger.
     */
    @Override
    public int getTotalUnRead() {
        return mRealmHelper.getTotalUnRead();
    }

    /**
     * Device status and the notification dialog flag are stored through preferences, not Realm.
     */
    @Override
    public void saveDeviceStatus(boolean bool) {
        mPreferencesHelper.saveDeviceStatus(bool);
    }

    @Override
    public boolean getDeviceStatus() {
        return mPreferencesHelper.getDeviceStatus();
    }

    @Override
    public void saveShowNotificationDialog() {
        mPreferencesHelper.saveShowNotificationDialog();
    }

    @Override
    public boolean isShowNotificationDialog() {
        return mPreferencesHelper.isShowNotificationDialog();
    }

    @Override
    public void saveNotificationTime(String timestamp) {
        mPreferencesHelper.saveNotificationTime(timestamp);
    }

    @Override
    public String loadNotificationLastTime() {
        return mPreferencesHelper.loadNotificationLastTime();
    }

    /**
     * Overloads the network getCurrentSound by parameter list: with no arguments it returns the
     * locally stored int sound index.
     */
    @Override
    public int getCurrentSound() {
        return mPreferencesHelper.getCurrentSound();
    }

    @Override
    public void setCurrentSound(int sound) {
        mPreferencesHelper.setCurrentSound(sound);
    }

}
