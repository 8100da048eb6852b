/*
 * Runs the startup sequence behind the splash screen: a server version check, a check that the
 * stored member still exists, a group sync against each stored domain, a notification permission
 * request, and finally navigation to the select or main screen. onAttach loads the cached account,
 * groups and device, and handleNextScreen must run before anything reaches handleSwitchScreen,
 * because it stores the activity used for permissions and strings. Each network call is added to
 * the shared CompositeDisposable and delivered on the main thread, and each request failure skips
 * ahead to the next step. Group sync walks the domains one request at a time using shared position
 * counters, collecting removal notices in mGroupsRemoveMessage.
 */
package com.core.ssvapp.ui.splash;

import android.Manifest;
import android.text.TextUtils;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.db.EmailRealm;
import com.core.ssvapp.data.db.GroupRealm;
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

public class SplashPresenter<V extends ISplashView> extends BasePresenter<V> implements ISplashPresenter<V> {

    private BaseActivity mContext;

    private AccountRealm mAccountRealm;

    private List<GroupRealm> groupRealms;

    private DeviceRealm mDevice;

    private EmailRealm eMailRealm;

    ArrayList<String> mDomains;

    private int mCurrentDomainPos = 0;

    private int mTotalDomain = 0;

    private int mCountFail = 0;

    private String mGroupsRemoveMessage = "";

    @Inject
    public SplashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccountRealm = getDataManager().getAccount();
        groupRealms = getDataManager().getGroups();
        mDevice = getDataManager().getDevice();
    }

    @Override
    public void handleNextScreen(BaseActivity context) {
        // Kept so later steps can check and request permissions and read string resources.
        mContext = context;
        getVersion();
    }

    private boolean isNeedUpdateApp(String lastVersion) {
        // Both versions are scaled to single numbers and compared as longs; the installed version
        // is fixed at "4.0", which scales to 4,000,000.
        Long iLastVersion = stringToLong(lastVersion.split("\\."));
        Long iCurrentVersion = stringToLong("4.0".split("\\."));
        return iLastVersion > iCurrentVersion;
    }

    /**
     * Weights the first part by 10^6, the second by 10^3 and the third by 10^2 (integer 6/i),
     * padding a one-digit later part with a trailing zero so "4.1" and "4.10" match. Example:
     * "4.1.2" gives 4*1,000,000 + 10*1,000 + 20*100 = 4,012,000.
     */
    private long stringToLong(String[] split) {
        long total = 0;
        int i = 0, lengh = split.length;
        while (i < lengh) {
            String value = split[i];
            if (split[i].length() == 1 && i > 0)
                value += "0";
            i++;
            total += Double.valueOf(value) * Math.pow(10, 6 / i);
        }
        return total;
    }

    @Override
    public void getVersion() {
        // When offline, the version check is skipped and the flow goes straight to the member
        // check.
        if (!getMvpView().isNetworkConnected()) {
            checkExistMember();
            return;
        }
        getCompositeDisposable().add(getDataManager().getVersion("Bearer:YOUR_API_TOKEN", "001")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .doOnError(throwable -> getMvpView().hideLoading())
                .subscribe(response -> {
                    // Only a 200 response with a payload can lead to an update prompt; any other
                    // response continues with the member check, as does a request error.
                    if (response != null && response.mPayload != null && response.responseCode.equals("200")) {
                        // Example: a lastVersion of "4.1" scales to 4,010,000, above 4,000,000, so
                        // an update dialog is chosen.
                        if (!isNeedUpdateApp(response.mPayload.lastVersion)) {
                            checkExistMember();
                        } else {
                            try {
                                // The status arrives as a string and is parsed to choose between
                                // the forced and optional dialogs.
                                int update_type = Integer.valueOf(response.mPayload.status);
                                //1 forces the update, any other value lets the user skip it
                                if (update_type == 1) {
                                    getMvpView().showForceUpdate();
                                } else {
                                    getMvpView().showVersionDialog();
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        checkExistMember();
                    }
                }, throwable -> {
                    checkExistMember();
                }));
    }

    @Override
    public void checkExistMember() {
        // Without a stored member email there is nothing to check or sync, so navigation proceeds
        // directly.
        if (mAccountRealm != null && mAccountRealm.getMember_email() != null) {
            getCompositeDisposable().add(getDataManager().checkExistMember(mAccountRealm.getApi_key(), mAccountRealm.getMember_email())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // On response code 205 the presenter shows the no-member error, logs out
                        // and sends the user to the select screen, skipping group sync and the
                        // permission step.
                        if (response.responseCode.equals("205")) {
                            getMvpView().onError(R.string.msg_no_exist_member);
                            getDataManager().logout();
                            getMvpView().gotoSelectActivity();
                        } else {
                            syncGroupList();
                        }
                    }, throwable -> {
                        // A failed check does not block startup; group sync still runs.
                        syncGroupList();
                    }));
        } else
            handleSwitchScreen();
    }

    private void handleSwitchScreen() {
        // When notification permission is missing, navigation waits for the activity's permission
        // result with request code 16, which calls handleForceGotoNextScreen.
        if (!mContext.hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            mContext.requestPermissionsSafely(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 16);
        } else {
            if (getDataManager().isFirstTime()) {
                getMvpView().gotoSelectActivity();
            } else {
                getMvpView().gotoMainActivity(mGroupsRemoveMessage);
            }
        }
    }

    private void syncGroupList() {
        if (mAccountRealm == null || mAccountRealm.getMember_email() == null) {
            handleSwitchScreen();
            return;
        }
        // Groups are reloaded and both counters reset so the domain walk starts at position 0.
        groupRealms = getDataManager().getGroups();
        mCurrentDomainPos = 0;
        mTotalDomain = 0;
        //Call for get list
        if (groupRealms != null && groupRealms.size() > 0) {
            // Only the first domain is requested here; each later one is requested from
            // handleGetNextGroupByDomain after the previous response or error.
            mDomains = CommonUtils.getListDomainExtra(groupRealms);
            mTotalDomain = mDomains.size();
            getGroupByDomain(mDomains.get(mCurrentDomainPos));
        } else {
            handleSwitchScreen();
        }
    }

    private void getGroupByDomain(String domain) {
        String tokenInput = "none";
        // The device token, or "none" without a device, is sent with the request, and the global
        // "current_server" mapping is then set to this domain's base URL so requests bound to that
        // name reach it.
        if (mDevice != null) tokenInput = mDevice.getToken();
        //Set domain for current request
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));
        getCompositeDisposable().add(getDataManager().getCurrentGroupList(mAccountRealm.getApi_key(),
                mAccountRealm.getMember_email(),
                "001", tokenInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.responseCode.equalsIgnoreCase("200")) {
                        // The domain's first character is dropped before syncing, and any text
                        // syncGroup returns is appended to the removal message.
                        mGroupsRemoveMessage += getDataManager().syncGroup(response, domain.substring(1, domain.length()));
                    }
                    handleGetNextGroupByDomain();
                }, throwable -> {
                    // A failed domain is skipped so one unreachable server does not stall startup.
                    handleGetNextGroupByDomain();
                }));
    }

    public void handleGetNextGroupByDomain() {
        mCurrentDomainPos += 1;
        // Example: with 3 domains, the third response raises the position to 3, equal to the
        // total, which ends the walk; a smaller position fetches the next domain.
        if (mCurrentDomainPos == mTotalDomain) {
            if (!TextUtils.isEmpty(mGroupsRemoveMessage)) {
                // The msg_026 prefix is added once, only when some domain reported removals.
                mGroupsRemoveMessage = mContext.getString(R.string.msg_026) + mGroupsRemoveMessage;
            }
            handleSwitchScreen();
        } else if (mCurrentDomainPos < mTotalDomain)
            getGroupByDomain(mDomains.get(mCurrentDomainPos));
    }

    @Override
    public void handleForceGotoNextScreen() {
        // Unlike handleSwitchScreen this skips the permission check, so a denied request still
        // leads to the next screen.
        if (getDataManager().isFirstTime()) {
            getMvpView().gotoSelectActivity();
        } else {
            getMvpView().gotoMainActivity(mGroupsRemoveMessage);
        }
    }

    @Override
    public void runService() {

    }
}
