/*
 * Deletes the signed-in account from every group server and then from the new server before
 * logging out locally. onAttach loads the account and groups and derives the domain list. logout
 * starts at the current position. Each successful domain deletion bounces through the view's
 * deleteUserOneByOne, which advances mCurrentDomainPos, and reaching the end triggers the
 * new-server delete. Local logout and the jump to the login page happen only in the new-server
 * response.
 */
package com.core.ssvapp.ui.logoutdetail;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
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

public class LogoutDetailPresenter <V extends ILogoutDetailView> extends BasePresenter<V>
        implements ILogoutPresenter<V> {
    private ArrayList<String> mDomains;
    /**
     * Index of the next domain to delete. It only ever grows, so after a failure a new logout
     * resumes at the domain that failed.
     */
    private int mCurrentDomainPos = 0;
    /**
     * Stays 0 when there are no groups, which sends logout straight to the new server.
     */
    private int mTotalDomain = 0;
    private List<GroupRealm> mGroups;
    private AccountRealm mAccount;

    @Inject
    public LogoutDetailPresenter(DataManager dataManager,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mAccount = getDataManager().getAccount();
        mGroups = getDataManager().getGroups();
        // With no groups mDomains stays null; the other methods read it only when mTotalDomain is
        // above zero.
        if (mGroups != null && mGroups.size() > 0) {
            mDomains = CommonUtils.getListDomain(mGroups);
            mTotalDomain = mDomains.size();
        }
    }

    @Override
    public void logout() {
        // With no domains, or none left to delete, logout goes straight to the new server.
        if (mTotalDomain <= 0 || mCurrentDomainPos >= mTotalDomain) {
            deleteUserOnNewServer();
        } else {
            deleteUserOnCurrentServer(mDomains.get(mCurrentDomainPos));
        }
    }

    private void deleteUserOnNewServer() {
        // Runs on the io scheduler and reports on the main thread, hiding the loading state on
        // both completion and error.
        getCompositeDisposable().add(getDataManager()
                .deleteUserOnNewServer(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnError(throwable -> getMvpView().hideLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .subscribe(statusResponse -> {
                    // Codes 200 and 205 count as success: the user sees the success text, local
                    // data is cleared and the login page opens.
                    if (statusResponse.responseCode.equals("200")
                            || statusResponse.responseCode.equals("205")) {
                        getMvpView().onError(R.string.delete_data_success);
                        getDataManager().logout();
                        getMvpView().gotoLoginPage();
                    } else {
                        // With no group domains, a failed new-server delete is still treated as
                        // success. With domains it reports failure and keeps the local session.
                        if (mTotalDomain == 0) {
                            getMvpView().onError(R.string.delete_data_success);
                            getDataManager().logout();
                            getMvpView().gotoLoginPage();
                        } else {
                            getMvpView().onError(R.string.delete_data_fail);
                        }
                    }
                }, error -> {
                    super.onNetworkError(error);
                }));

    }

    private void deleteUserOnCurrentServer(String domain) {
        // Points RetrofitUrlManager's current_server name at this domain's base URL before the
        // request is made, so the delete goes to that group's server.
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));
        getCompositeDisposable().add(getDataManager()
                .deleteUserOnCurrentServer(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnError(throwable -> getMvpView().hideLoading())
                .subscribe(statusResponse -> {
                    if (statusResponse.responseCode.equals("200")
                            || statusResponse.responseCode.equals("205")) {
                        getMvpView().deleteUserOneByOne();
                    } else {
                        // Failure stops the chain without advancing the index.
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.delete_data_fail);
                    }
                }, error -> {
                    getMvpView().onError(R.string.delete_data_fail);
                }));
    }

    @Override
    public void confirmLogout() {
        getMvpView().showConfirmDialog();
    }

    // Deletes the user on each group domain in turn, then on the new server.
    @Override
    public void deleteUserOneByOne() {
        mCurrentDomainPos ++;
        // Example with two domains: success at index 0 moves to index 1; success there makes the
        // index 2, equal to the total, so the new server is called.
        if (mCurrentDomainPos == mTotalDomain) {
            deleteUserOnNewServer();
        } else {
            deleteUserOnCurrentServer(mDomains.get(mCurrentDomainPos));
        }
    }
}
