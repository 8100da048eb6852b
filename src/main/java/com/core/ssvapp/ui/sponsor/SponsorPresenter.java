/*
 * Loads sponsors for an account one domain at a time. onAttach reads the groups and account, and
 * loadData either switches the view to the web page when there are no groups, or starts a request
 * for the first domain. Each reply, success or failure, adds any non-empty payloads to
 * mSponsorList and then calls view.countSuccess, which comes back to handleNextRequest. That
 * method either requests the next domain or, after the last one, hides loading and shows the
 * collected list and the default sponsor.
 */
package com.core.ssvapp.ui.sponsor;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class SponsorPresenter<V extends ISponsorView> extends BasePresenter<V> implements ISponsorPresenter<V> {

    /**
     * Collects payloads across every domain's reply. It is never reset, so a second loadData would
     * add to the earlier results.
     */
    ArrayList<SponsorListResponse.SponsorPayload> mSponsorList = new ArrayList<>();
    private List<GroupRealm> mGroups;
    private AccountRealm mAccount;
    ArrayList<String> mDomains;
    /**
     * Index of the domain whose request is in flight. It starts at 0 and is advanced only by
     * handleNextRequest.
     */
    private int mCurrentDomainPos = 0;
    private int mTotalDomain = 0;
    /**
     * Takes the first default sponsor seen in any reply. Later replies never replace it.
     */
    private SponsorItem mDefaultSponsor;

    @Inject
    public SponsorPresenter(
            DataManager dataManager,
            CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Groups and account are read once on attach, so loadData depends on onAttach having run
        // first.
        mGroups = getDataManager().getGroups();
        mAccount = getDataManager().getAccount();
    }

    @Override
    public void loadData() {
        // A null or empty group list skips the network entirely and shows the embedded web page
        // instead.
        if (mGroups == null || mGroups.size() <= 0) {
            getMvpView().showOrHideSponsorWeb(View.VISIBLE);
            getMvpView().loadUrl();
            return;
        }
        getMvpView().showLoading();
        // Derives the distinct domains from the groups. Each domain gets one request with the
        // group ids that getGroupIdByBlank returns for it.
        mDomains = CommonUtils.getListDomain(mGroups);
        mTotalDomain = mDomains.size();
        getSponsor(mDomains.get(mCurrentDomainPos), getDataManager().getGroupIdByBlank(mDomains.get(mCurrentDomainPos)));
    }

    @Override
    public void handleNextRequest() {
        // Trace with three domains: loadData requests index 0, then replies move the index to 1,
        // then 2, and at 3 it equals the total and the results are shown.
        mCurrentDomainPos++;

        // At the end, the default sponsor row is shown even when no payload had a sponsor list.
        // The list itself is revealed only if something was collected.
        if (mCurrentDomainPos == mTotalDomain) {
            getMvpView().hideLoading();
            if (mSponsorList.size() > 0) {
                getMvpView().showOrHideSponsorList(View.VISIBLE);
                getMvpView().showSponsor(mSponsorList);
            }
            getMvpView().showOrHideDefaultSponsor(View.VISIBLE);
            getMvpView().showDefaultSponsor(mDefaultSponsor);
        } else if (mCurrentDomainPos < mTotalDomain) {
            getSponsor(mDomains.get(mCurrentDomainPos), getDataManager().getGroupIdByBlank(mDomains.get(mCurrentDomainPos)));
        }
    }

    @Override
    public void handleShowList(ArrayList<SponsorListResponse.SponsorPayload> sponsors, SponsorItem defaultData) {
        getMvpView().showOrHideSponsorList(View.VISIBLE);
        if (sponsors.size() > 0) {
            getMvpView().showOrHideSponsorList(View.VISIBLE);
            getMvpView().showSponsor(sponsors);
        }
        getMvpView().showOrHideDefaultSponsor(View.VISIBLE);
        getMvpView().showDefaultSponsor(defaultData);
    }

    private void getSponsor(String domain, ArrayList<Integer> groupIds) {
        // Points the shared "current_server" base URL at this domain before building the call, so
        // each request goes to its own domain's server.
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));
        SponsorRequest request = new SponsorRequest();
        request.groupList = groupIds;
        request.memberEmail = mAccount.getMember_email();
        // The request runs on the io scheduler and delivers on the main thread. The disposable
        // joins the presenter's CompositeDisposable.
        getCompositeDisposable().add(getDataManager().getSponsorNew(mAccount.getApi_key(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleSuccess(response),
                        error -> handleFail(error)));
    }

    private void handleSuccess(SponsorListResponse response) {
        // Only a response code of "200" is read. Any other code still falls through to
        // countSuccess, so the sequence continues.
        if (response != null && response.responseCode.equals("200")) {
            if (response.getPayload() != null && response.getPayload().size() > 0) {
                for (SponsorListResponse.SponsorPayload p : response.getPayload()) {
                    if (mDefaultSponsor == null)
                        mDefaultSponsor = p.getSponsorDefault();
                    // Payloads whose sponsor list is null or empty are dropped, although their
                    // default sponsor can still be taken above.
                    if (p.getSponsorlist() != null && p.getSponsorlist().size() > 0) {
                        mSponsorList.add(p);
                    }
                }
            }
        }
        getMvpView().countSuccess();
    }

    private void handleFail(Throwable error) {
        // The error is not reported to the user. The failed domain is simply skipped and the next
        // one is requested.
        getMvpView().countSuccess();
    }
}
