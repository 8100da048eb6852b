/*
 * Unsubscribes a sub-email from the groups the user checks, one mail domain at a time. init builds
 * a GroupCheckBox for each group in the SubEmailItemRes and gives the boxes to the view.
 * checkExistUser checks the network and the selection, then checks the member; unSubEmail collects
 * the domains of the checked groups and sends the first request. Each success goes through the
 * view's showSuccessUnsubOneByOne back into handleUnSubEmail, which uses mDomains,
 * mCurrentDomainPos and mTotalDomain to send the next domain or finish.
 */
package com.core.ssvapp.ui.setting.notification.unsettingemail;

import android.content.Context;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.AddSubEmailRequest;
import com.core.ssvapp.data.network.response.GroupItemRes;
import com.core.ssvapp.data.network.response.SubEmailItemRes;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.ui.custom.GroupCheckBox;
import com.core.ssvapp.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class UnsettingEmailPresenter<V extends IUnsettingEmailView> extends BasePresenter<V> implements IUnSettingEmailPresenter<V> {
    /**
     * Index into mDomains of the request in flight; unSubEmail resets it to 0.
     */
    private int mCurrentDomainPos = 0;
    private ArrayList<String> mDomains = new ArrayList<>();
    private int mTotalDomain = 0;
    private SubEmailItemRes mData;
    private ArrayList<GroupCheckBox> mCheckBox = new ArrayList<>();

    private AccountRealm mAccount;
    @Inject
    public UnsettingEmailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The account supplies the api key and member email for every request, so onAttach must
        // come before checkExistUser.
        mAccount = getDataManager().getAccount();
    }

    @Override
    public void handleUnSubEmail() {
        // Example: with domains [a, b], the first success moves the position from 0 to 1 and sends
        // b. The second moves it to 2, which equals mTotalDomain, so the run ends.
        mCurrentDomainPos++;
        if (mCurrentDomainPos == mTotalDomain) {
            // The final step shows msg_s_021 through onError and then calls
            // showUnSubscribeSuccess, which the activity handles by finishing with RESULT_OK.
            getMvpView().onError(R.string.msg_s_021);
            getMvpView().showUnSubscribeSuccess();
        } else {
            unSubScribeEmail(mDomains.get(mCurrentDomainPos));
        }
    }

    @Override
    public void init(Context context, SubEmailItemRes data) {
        this.mData = data;
        mCheckBox.clear();
        for (GroupItemRes groupItem: data.mGroups) {
            GroupCheckBox groupCheckBox = new GroupCheckBox(context);
            groupCheckBox.setData(groupItem);
            mCheckBox.add(groupCheckBox);
        }
        // getMvpView() is used here, so init must come after onAttach.
        getMvpView().showGroupSub(mCheckBox);
        getMvpView().showSubEmail(data.subemail);
    }

    @Override
    public void checkExistUser() {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }
        // Stops before any server call when nothing is checked.
        if (getGroupSubScribe().size() == 0) {
            getMvpView().onError(R.string.select_group_to_unsub);
            return;
        }
        getCompositeDisposable().add(getDataManager().checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(baseResponse -> {
                    // A "205" code stops the run: loading is hidden, the account is logged out and
                    // the user is sent to the select screen.
                    if (baseResponse.responseCode.equals("205")) {
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.msg_no_exist_member);
                        getDataManager().logout();
                        getMvpView().gotoSelectActivity();
                    } else {
                        unSubEmail();
                    }
                }, throwable -> {
                    // A failed check does not block the save; the unsubscribe still proceeds.
                    unSubEmail();
                }));
    }

    @Override
    public void unSubEmail() {
        if (getGroupSubScribe().size() == 0) {
            getMvpView().onError(R.string.select_group_to_unsub);
            return;
        }
        // Domains are recomputed from the current selection on each save, and the counters are
        // reset so an earlier run does not carry over.
        mDomains = CommonUtils.getListDomain(getGroupSubScribe());
        mTotalDomain = mDomains.size();
        mCurrentDomainPos = 0;
        unSubScribeEmail(mDomains.get(0));
    }

    private ArrayList<Group> getGroupSubScribe() {
        ArrayList<Group> groups = new ArrayList<>();
        for (GroupCheckBox groupCheckBox: mCheckBox) {
            if (groupCheckBox.isChecked()) {
                groups.add(groupCheckBox.getData());
            }
        }
        return groups;
    }

    private void unSubScribeEmail(String domain) {
        // The "current_server" base URL is set to this domain before the call is made, so the
        // request is aimed at the domain being processed.
        RetrofitUrlManager.getInstance().putDomain("current_server", "https://" + domain);
        getCompositeDisposable().add(getDataManager().unSubEmail(mAccount.getApi_key(), createAddSubEmailRequest(domain))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoading();
                })
                .doOnError(throwable -> {
                    // Hides the spinner before onNetworkError handles the throwable.
                    getMvpView().hideLoading();
                })
                .subscribe(baseResponse -> {
                    // Only a non-null response with code "200" advances the run. Anything else
                    // hides loading, shows msg_s_016 and stops.
                    if (baseResponse != null && baseResponse.responseCode.equals("200")) {
                        getMvpView().showSuccessUnsubOneByOne();
                    } else {
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.msg_s_016);
                    }
                }, this::onNetworkError));
    }

    private AddSubEmailRequest createAddSubEmailRequest(String domain) {
        AddSubEmailRequest subEmailRequest = new AddSubEmailRequest();
        subEmailRequest.sub_email = mData.subemail;
        subEmailRequest.member_email = mAccount.getMember_email();
        for (Group group: getGroupSubScribe()) {
            // A group joins this request only if its group mail ends with the domain. For example,
            // a group mail ending in "a.com" goes into the request for "a.com" but not into the
            // one for "b.com".
            if (group.getGroupMail().endsWith(domain)) {
                subEmailRequest.groupListId.add(Integer.valueOf(group.getGroupId()));
            }
        }
        return subEmailRequest;
    }
}
