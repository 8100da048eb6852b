/*
 * Loads one sponsor's details. The singleton URL manager's "current_server" domain is pointed at
 * the group's base URL, and the sponsor name is shown at once. The detail request then runs on an
 * io thread and delivers HTML content to the view on the main thread. Loading is shown on
 * subscribe and hidden on completion or error. The subscription is added to the composite
 * disposable.
 */
package com.core.ssvapp.ui.sponsordetail;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class SponsorDetailPresenter<V extends ISponsorDetailView> extends BasePresenter<V>
        implements ISponsorDetailPresenter<V> {

    @Inject
    public SponsorDetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadData(String groupId, String sponsor, String sponsorId) {
        GroupRealm groupRealm = getDataManager().getGroupByBlankEmail(groupId);
        String url = NetworkUtils.getBaseUrl(groupId);
        // Runs before the request is made, so any request mapped to the current_server domain goes
        // to this group's URL.
        RetrofitUrlManager.getInstance().putDomain("current_server", url);

        getMvpView().showSponsorName(sponsor);

        AccountRealm accountRealm = getDataManager().getAccount();
        getCompositeDisposable().add(getDataManager().getSponsorDetail(accountRealm.getApi_key(),
                sponsorId, accountRealm.getMember_email(), groupRealm.getGroupID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .doOnError((e) -> getMvpView().hideLoading())
                .subscribe(sponsorDetailResponse -> {
                    // Content is shown only when the response code equals "200" exactly; any other
                    // code shows nothing, with loading already hidden by doOnComplete.
                    if (sponsorDetailResponse.responseCode.equals("200")) {
                        getMvpView().showContent(sponsorDetailResponse.getmPayload().getContent());
                    }
                }, e -> super.onNetworkError(e)));
    }
}
