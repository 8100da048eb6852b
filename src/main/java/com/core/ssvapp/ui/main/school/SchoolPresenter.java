/*
 * Drives the school screen: it shows the member's short email, lists the stored groups, and
 * gathers sponsors for each domain that CommonUtils.getListDomain derives from those groups, one
 * network request at a time. loadSponsorData resets the results and asks the first domain. Each
 * response or error calls the view's countSuccess, which returns through handleNextSponsorRequest
 * to ask the next domain. After the last domain, the sponsor panel is shown only if any sponsors
 * were found. A Realm listener, added in onAttach and removed in onDetach, keeps the cached
 * account and groups up to date.
 */
package com.core.ssvapp.ui.main.school;

import android.os.Handler;
import android.view.View;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.SponsorItem;
import com.core.ssvapp.data.network.request.SponsorRequest;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class SchoolPresenter<V extends ISchoolView> extends BasePresenter<V>
        implements ISchooPresenter<V> {

    private List<GroupRealm> mGroups;
    private AccountRealm mAccount;
    /**
     * Domains to query, in request order; mCurrentDomainPos indexes the one in flight and
     * mTotalDomain holds their count.
     */
    private ArrayList<String> mDomains;
    private int mCurrentDomainPos = 0;
    private int mTotalDomain = 0;
    RealmChangeListener realmChangeListener;
    /**
     * Group count last seen by loadData; a different count starts a new sponsor load.
     */
    int mCurrentGroupCount = 0;
    /**
     * Collects the payloads that have a non-empty sponsor list, across all domains of the current
     * round.
     */
    private ArrayList<SponsorListResponse.SponsorPayload> mSponsorList = new ArrayList<>();
    /**
     * The first default sponsor seen in any payload of the round; it stays null if none is found.
     */
    private SponsorItem mDefaultSponsor;

    @Inject
    public SchoolPresenter(
            DataManager dataManager,
            CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mGroups = getDataManager().getGroups();
        mAccount = getDataManager().getAccount();
        // The shown ID is the text before the first "@": with the "@" at index 4, substring(0, 4)
        // keeps the four characters before it.
        int index = mAccount.getMember_email().indexOf("@");
        String shortEmail = mAccount.getMember_email().substring(0, index);
        getMvpView().showMemberEmail(shortEmail);
        // Any Realm change refreshes the cached account and groups.
        realmChangeListener = (RealmChangeListener<Realm>) realm -> {
            new Handler().postDelayed(() -> {
            }, 1000);
            mAccount = getDataManager().getAccount();
            mGroups = getDataManager().getGroups();

        };
        // Registered on the whole Realm, so a change to any object triggers the refresh.
        getDataManager().getRealm().addChangeListener(realmChangeListener);
    }

    @Override
    public void loadData() {
        // Reads the groups fresh from the data manager rather than using the cached mGroups.
        List<GroupRealm> groupRealmList = getDataManager().getGroups();
        if (groupRealmList != null && groupRealmList.size() != 0) {
            getMvpView().showOrHideEmptyGroup(View.GONE);
        } else {
            getMvpView().showOrHideEmptyGroup(View.VISIBLE);
        }
        getMvpView().showGroupList(groupRealmList);
        // Sponsors reload only when the group count changes. mCurrentGroupCount starts at 0, so the
        // first display with groups present starts the first sponsor load.
        if(mCurrentGroupCount != groupRealmList.size()) {
            // Example: after a group is added, the stored count 1 differs from the new size 2, so
            // sponsors reload; loading again with 2 groups skips the reload.
            mCurrentGroupCount = groupRealmList.size();
            loadSponsorData();
        }
    }

    @Override
    public void handleClickItem(GroupRealm groupRealmList) {
        getMvpView().gotoEmailList(groupRealmList);
    }

    @Override
    public void loadSponsorData() {
        // Without an account, nothing is reset or requested, so earlier sponsor results stay as
        // they were.
        if(mAccount != null) {
            // Each round starts from an empty list, no default sponsor and position 0.
            mSponsorList = new ArrayList<>();
            mDefaultSponsor = null;
            mGroups = getDataManager().getGroups();
            mCurrentDomainPos = 0;
            mTotalDomain = 0;
            if (mGroups != null && mGroups.size() > 0) {
                mDomains = CommonUtils.getListDomain(mGroups);
                mTotalDomain = mDomains.size();
                // Only the first domain is asked here; the others follow one by one as each
                // request finishes.
                ArrayList<Integer> groupArray = getDataManager().getGroupIdByBlank(mDomains.get(mCurrentDomainPos));
                getSponsor(mDomains.get(mCurrentDomainPos), groupArray);
            } else {
                // With no groups there are no domains to ask, so the sponsor panel is hidden at
                // once.
                getMvpView().showOrHidePrLayout(View.GONE);
            }
        }
    }

    @Override
    public void handleNextSponsorRequest() {
        // Example: with 3 domains, finished requests move the position to 1, then 2, then 3. At 3
        // the round ends, and the panel is shown only if mSponsorList has entries.
        mCurrentDomainPos += 1;
        if(mCurrentDomainPos == mTotalDomain) {
            if (mSponsorList.size() > 0) {
                getMvpView().showOrHidePrLayout(View.VISIBLE);
            } else {
                getMvpView().showOrHidePrLayout(View.GONE);
            }
        } else {
            // A position past the total falls through and does nothing.
            if(mCurrentDomainPos< mTotalDomain) {
                ArrayList<Integer> mGroupArray = getDataManager().getGroupIdByBlank(mDomains.get(mCurrentDomainPos));
                getSponsor(mDomains.get(mCurrentDomainPos), mGroupArray);
            }
        }
    }

    @Override
    public void gotoSponsorPage() {
        // The view gets the current round's collected list and default, even if the round has not
        // finished yet.
        getMvpView().gotoSponsorPage(mSponsorList, mDefaultSponsor);
    }

    private void getSponsor(String currentDomain, ArrayList<Integer> groupArray) {
        // Maps the "current_server" domain name in RetrofitUrlManager to this domain's base URL,
        // so requests tagged with that name go to this group's server.
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(currentDomain));
        SponsorRequest request = new SponsorRequest();
        request.groupList = groupArray;
        request.memberEmail = mAccount.getMember_email();
        // Runs on an IO thread and delivers the result on the main thread, where the view is
        // updated. The subscription is held in the composite disposable.
        getCompositeDisposable().add(getDataManager().getSponsorNew(mAccount.getApi_key(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleSuccess(response),
                        error -> handleFail(error)));
    }

    private void handleSuccess(SponsorListResponse response) {
        // Any response code other than "200" adds nothing, but the loop still moves on.
        if (response != null && response.responseCode.equals("200")) {
            if (response.getPayload() != null && response.getPayload().size() > 0) {
                for (SponsorListResponse.SponsorPayload sponsorPayload : response.getPayload()) {
                    // Only the first default sponsor across all payloads and domains is kept.
                    if (mDefaultSponsor == null) {
                        mDefaultSponsor = sponsorPayload.getSponsorDefault();
                    }
                    if (sponsorPayload.getSponsorlist() != null && sponsorPayload.getSponsorlist().size() > 0) {
                        mSponsorList.add(sponsorPayload);
                    }
                }
            }
        }
        // Reached whatever the outcome, so the chain always moves on to the next domain.
        getMvpView().countSuccess();
    }

    private void handleFail(Throwable error) {
        // An error only advances the loop, so one failing server does not stop the requests to the
        // other domains.
        getMvpView().countSuccess();
    }

    @Override
    public void onDetach() {
        // Removes the listener added in onAttach, so onAttach must have run before this.
        getDataManager().getRealm().removeChangeListener(realmChangeListener);
        super.onDetach();
    }
}
