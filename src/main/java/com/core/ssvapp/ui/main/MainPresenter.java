/*
 * Drives the main screen: tab titles and unread badges, a one-time notification warning, the
 * last-used time, and background calls to the app and group servers. The account is read once in
 * onAttach and reused by the requests. A push run fetches mails domain by domain, with
 * getListPushByDomain and handleGetNextListPushByDomain chaining requests and collecting results
 * in fields that getListPushNotification resets; countListPushSuccess stores them and refreshes
 * the view at the end. A sound request arriving mid-run waits in mSoundPending until the run
 * finishes. onDestroy disposes every request.
 */
package com.core.ssvapp.ui.main;

import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.GetListPushRequest;
import com.core.ssvapp.data.network.request.GroupId;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * syncService, getListPushNotification and getCurrentSound are called before the view's setUp, so
 * they only start requests; the view is updated from the replies.
 */
public class MainPresenter<V extends IMainView> extends BasePresenter<V> implements IMainPresenter<V> {

    /**
     * Loaded in onAttach; syncService, getListPushNotification and requestCurrentSound do nothing
     * while it is null.
     */
    private AccountRealm mAccount;
    private ArrayList<String> mDomains;
    /**
     * Index into mDomains of the request in flight; it equals mTotalDomain once a run ends, and
     * both stay 0 before any run, which getCurrentSound reads as no run in progress.
     */
    private int mCurrentDomainPos = 0;
    private int mTotalDomain = 0;
    /**
     * Domains in the current run whose request failed or returned no usable payload.
     */
    private int mCountFail = 0;
    /**
     * timeGet of the first successful reply in the run, stored as the next start time.
     */
    private String mTimeGet;
    private List<ListPushResponse.ListPush> mListPush = new ArrayList<>();
    /**
     * Set when getCurrentSound arrives during a push run, so the run's end sends the sound request
     * instead of finishing directly.
     */
    private boolean mSoundPending;

    @Inject
    public MainPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccount = getDataManager().getAccount();
    }

    /**
     * Tells the app server the member is active and, for a transfer-enabled account whose group
     * list did not reach it (setGroupSync(false)), sends that list again.
     */
    @Override
    public void syncService() {
        if (mAccount == null) {
            return;
        }
        // Both outcomes are ignored; the call only informs the server.
        getCompositeDisposable().add(getDataManager().updateLastLogin(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                }));
        if (mAccount.is_inheritance() && !mAccount.isSync_group()) {
            ArrayList<Group> groupList = new ArrayList<>();
            for (GroupRealm groupRealm : getDataManager().getGroups()) {
                groupList.add(groupRealm.map2Group());
            }
            // The TypeToken gives Gson the list's element type, so the groups are written as a
            // JSON array of Group objects.
            String jsonGroups = new Gson().toJson(groupList, new TypeToken<List<Group>>() {
            }.getType());
            getCompositeDisposable().add(getDataManager().syncGroupList(mAccount.getApi_key(), mAccount.getMember_email(), jsonGroups)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Only a "200" reply marks the groups synced; any other reply or an error
                        // leaves the flag false, so the next syncService sends them again.
                        if ("200".equals(response.responseCode)) {
                            getDataManager().setGroupSync(true);
                        }
                    }, throwable -> {
                    }));
        }
    }

    /**
     * Asks each group server in turn for the mails sent since the last stored time. request is
     * false after a transfer, whose clone step has already stored the mails.
     */
    @Override
    public void getListPushNotification(boolean request) {
        List<GroupRealm> groups = getDataManager().getGroups();
        // With no groups there is no domain to ask, and the run fields keep their last values.
        if (!request || mAccount == null || groups.isEmpty()) {
            return;
        }
        mDomains = CommonUtils.getListDomain(groups);
        mTotalDomain = mDomains.size();
        mCurrentDomainPos = 0;
        mCountFail = 0;
        mTimeGet = null;
        mListPush = new ArrayList<>();
        // Starts only the first request; each reply triggers the next.
        getListPushByDomain(mDomains.get(mCurrentDomainPos));
    }

    /**
     * "current_server" is one global setting, so each domain's request starts after the previous
     * one has ended.
     */
    private void getListPushByDomain(String domain) {
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));
        GetListPushRequest request = new GetListPushRequest();
        request.groupIds = new ArrayList<>();
        // Only the groups hosted on this domain are listed, each id sent as a string.
        for (Integer groupId : getDataManager().getGroupIdByBlank(domain)) {
            request.groupIds.add(new GroupId(String.valueOf(groupId)));
        }
        request.member_email = mAccount.getMember_email();
        // Every domain in a run gets the same stored time, since it is replaced only in
        // countListPushSuccess at the end.
        request.time_get = getDataManager().loadNotificationLastTime();
        getCompositeDisposable().add(getDataManager().getListPush(mAccount.getApi_key(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A "200" reply without a payload counts as a failure like any other code.
                    if ("200".equals(response.responseCode) && response.getPayload() != null) {
                        mListPush.addAll(response.getPayload().listPush);
                        if (mTimeGet == null) {
                            mTimeGet = response.getPayload().timeGet;
                        }
                    } else {
                        mCountFail++;
                    }
                    // Both paths move on, so one failing domain does not halt the run.
                    handleGetNextListPushByDomain();
                }, throwable -> {
                    mCountFail++;
                    handleGetNextListPushByDomain();
                }));
    }

    @Override
    public void handleGetNextListPushByDomain() {
        // Example with 3 domains: after the third reply the position becomes 3, not below 3, so
        // the run ends with the sound request if one is pending, else with countListPushSuccess.
        mCurrentDomainPos++;
        if (mCurrentDomainPos < mTotalDomain) {
            getListPushByDomain(mDomains.get(mCurrentDomainPos));
        } else if (mSoundPending) {
            requestCurrentSound();
        } else {
            countListPushSuccess();
        }
    }

    /**
     * Stores the fetched mails only now: storing fires the School tab's Realm listener, which
     * starts its own requests on "current_server". The first domain's time is kept, and only when
     * no domain failed, so the next run misses no mail (saveListPush skips mails already stored).
     */
    @Override
    public void countListPushSuccess() {
        if (!mListPush.isEmpty()) {
            // Wraps the collected mails in a response object, the shape saveListPush takes.
            ListPushResponse response = new ListPushResponse();
            ListPushResponse.ListPushPayload payload = new ListPushResponse.ListPushPayload();
            payload.listPush = mListPush;
            response.setPayload(payload);
            getDataManager().saveListPush(response, false);
            // Cleared so a repeated call does not store the same mails again.
            mListPush = new ArrayList<>();
        }
        // If any domain failed, the old time stays, and the next run asks every domain from that
        // point again.
        if (mCountFail == 0 && mTimeGet != null) {
            getDataManager().saveNotificationTime(mTimeGet);
        }
        // Storing happens even with no view attached; only the refresh needs one.
        if (getMvpView() != null) {
            updateView();
            getMvpView().reloadData();
        }
    }

    /**
     * Waits for the push requests, which also use "current_server".
     */
    @Override
    public void getCurrentSound() {
        // Before any run both values are 0, so the request goes out at once; the same holds once a
        // run has finished.
        if (mCurrentDomainPos < mTotalDomain) {
            mSoundPending = true;
        } else {
            requestCurrentSound();
        }
    }

    /**
     * Takes the member's sound from the first group's server into the local setting, then ends the
     * push run.
     */
    private void requestCurrentSound() {
        // Cleared first so a later run's end does not send the request again.
        mSoundPending = false;
        List<GroupRealm> groups = getDataManager().getGroups();
        // Without an account or a group nothing is requested and countListPushSuccess is not
        // reached from here.
        if (mAccount == null || groups.isEmpty()) {
            return;
        }
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(groups.get(0).getBlankEmail()));
        getCompositeDisposable().add(getDataManager().getCurrentSound(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if ("200".equals(response.responseCode) && response.getSound() != null) {
                        getDataManager().setCurrentSound(Integer.parseInt(response.getSound().sound_type));
                    }
                    // Called on error too, so a failed sound request still ends the run.
                    countListPushSuccess();
                }, throwable -> countListPushSuccess()));
    }

    @Override
    public void updateTitle(int id) {
        int title;
        switch (id) {
            case MainNavigator.TAB_GOV_ID:
                title = R.string.tab_gov;
                break;
            case MainNavigator.TAB_PR_ID:
                title = R.string.tab_pr;
                break;
            case MainNavigator.TAB_SETTING_ID:
                title = R.string.tab_setting;
                break;
            // Any id not matched above, TAB_SCHOOL_ID included, shows the school title.
            default:
                title = R.string.tab_school;
        }
        getMvpView().showTitle(title);
        getMvpView().showOrHideAddGroup(id == MainNavigator.TAB_SCHOOL_ID ? View.VISIBLE : View.GONE);
    }

    /**
     * Tab badges from the account's counters.
     */
    @Override
    public void updateView() {
        AccountRealm account = getDataManager().getAccount();
        if (account == null) {
            return;
        }
        getMvpView().showUnReadEmail(account.getTotal_unread());
        getMvpView().showNoticeUnread(account.getTotal_unread_notice());
        getMvpView().showPrUnread(account.getTotal_unread_pr());
    }

    @Override
    public void initView() {
        updateView();
    }

    /**
     * Warns once, ever, when the system blocks this app's notifications.
     */
    @Override
    public void checkNotificationStatus(Context context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()
                && !getDataManager().isShowNotificationDialog()) {
            getMvpView().showDialogEnable(R.string.sa_notification_off);
            getDataManager().saveShowNotificationDialog();
        }
    }

    @Override
    public void onPause() {
        // Records the time in milliseconds, and only while an account exists.
        if (getDataManager().getAccount() != null) {
            getDataManager().updateLastUsed(System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every request still in flight; a CompositeDisposable disposes anything added to
        // it after this at once.
        getCompositeDisposable().dispose();
    }
}
