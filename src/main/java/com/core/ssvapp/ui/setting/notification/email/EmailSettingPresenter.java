/*
 * Collects a member's notification email addresses from every server its groups belong to, and
 * adds new ones. loadSubEmail turns the stored groups into a domain list and requests the first
 * domain. Each reply, good or failed, calls the view's getSubEmailOneByOne, which calls back here
 * to request the next domain; after the last reply, entries with the same address are merged,
 * sorted and shown. Adding an address runs checkEmail on local state, then a member check, then
 * the add request. mAllSubEmail holds raw replies, mAllSubEmailMerge the merged list, and
 * mCheckGroups the checkboxes whose checked groups are sent.
 */
package com.core.ssvapp.ui.setting.notification.email;

import android.content.Context;
import android.util.Patterns;
import android.view.View;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.response.GroupItemRes;
import com.core.ssvapp.data.network.response.SubEmailItemRes;
import com.core.ssvapp.data.network.response.SubEmailListResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.ui.custom.GroupCheckBox;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class EmailSettingPresenter<V extends IEmailSettingView> extends BasePresenter<V>
        implements IEmailSettingPresenter<V> {

    @Inject
    public EmailSettingPresenter(DataManager dataManager,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    private AccountRealm mAccount;
    private String mSubEmail;
    ArrayList<String> mDomains;
    private List<GroupRealm> mGroups;
    private ArrayList<Group> mGroupMap = new ArrayList<>();
    private List<GroupCheckBox> mCheckGroups = new ArrayList<>();
    ArrayList<SubEmailItemRes> mAllSubEmail = new ArrayList<>();
    ArrayList<SubEmailItemRes> mAllSubEmailMerge= new ArrayList<>();
    /**
     * Index of the domain being fetched; together with mTotalDomain it drives the one-by-one
     * chain.
     */
    private int mCurrentDomainPos = 0;
    private int mTotalDomain = 0;

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The account and groups are read once here; loadGroupList later re-reads the groups.
        mAccount = getDataManager().getAccount();
        mGroups = getDataManager().getGroups();
    }

    @Override
    public void loadSubEmail() {
        if (getMvpView().isNetworkConnected()){
            // With no groups no request is made, and the loading state and shown list stay
            // unchanged.
            if (mGroups != null && mGroups.size() > 0) {
                getMvpView().showLoading();
                // Counters are reset for a fresh pass. For example, three domains give
                // mTotalDomain 3, and the first request goes to index 0.
                mDomains = CommonUtils.getListDomain(mGroups);
                mTotalDomain = mDomains.size();
                mCurrentDomainPos = 0;
                mAllSubEmail.clear();
                getSubEmail(mDomains.get(mCurrentDomainPos));
            }
        }else {
            getMvpView().showDialogNetwork();
        }
    }

    private void getSubEmail(String domain){
        // Points the base URL registered under the name current_server at this domain's server, so
        // the request that follows goes there. Requests run one after another, so only one domain
        // is set at a time.
        RetrofitUrlManager.getInstance().putDomain("current_server",NetworkUtils.getBaseUrl(domain));
        getCompositeDisposable().add(getDataManager().getSubEmailList(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    handleSuccess(response);
                }, e -> {
                    handleFail(e);
                })
        );
    }

    private void handleSuccess(SubEmailListResponse response) {
        // Only a reply with code 200 adds its payload; any other code still moves on to the next
        // domain.
        if (response.responseCode.equals("200")){
            mAllSubEmail.addAll(response.mPayload);
        }
        getMvpView().getSubEmailOneByOne();
    }

    private void handleFail(Throwable e){
        // A failed domain is skipped rather than stopping the chain.
        getMvpView().getSubEmailOneByOne();
    }

    private boolean isExistSubEmail(String subEmail){
        for (SubEmailItemRes se : mAllSubEmail){
            // Compared case-insensitively against the unmerged replies.
            if (subEmail.equalsIgnoreCase(se.subemail)){
                return true;
            }
        }
        return false;
    }

    private boolean isMaxEmail(){
        // Counts distinct merged addresses, so the limit is three addresses however many domains
        // each one is on.
        if (mAllSubEmailMerge.size() >= 3){
            return true;
        }
        return false;
    }

    @Override
    public void checkExistUser(String su) {
        if (!getMvpView().isNetworkConnected()){
            getMvpView().onError(R.string.msg_023);
            return;
        }
        // After trimming, every check is local and runs before any network call.
        String sub = CommonUtils.trimJPString(su);
        if (!checkEmail(sub)){
            return;
        }

        getCompositeDisposable().add(getDataManager().checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(checkExistResponse -> {
                    // On code 205 the user is logged out and sent to the select screen, and
                    // nothing is added. Any other code, or an error, goes on to the add request.
                    if (checkExistResponse.responseCode.equals("205")){
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.msg_no_exist_member);
                        getDataManager().logout();
                        getMvpView().gotoSelectActivity();
                    }else {
                        subscribeEmail(sub);
                    }
                }, throwable -> {
                    subscribeEmail(sub);
                }));
    }

    private boolean checkEmail(String subEmail) {
        // Checks run in this order, so the first one that fails picks the message: empty, already
        // listed, no groups, no group checked, bad format, limit reached.
        if (subEmail.isEmpty()){
            getMvpView().onError(R.string.msg_003);
            return false;
        }else {
            if (isExistSubEmail(subEmail)){
                getMvpView().onError(R.string.msg_015);
                return false;
            }
            if (mGroups == null || mGroups.size() == 0){
                getMvpView().onError(R.string.msg_022);
                return false;
            }
            if (getGroupSubScribe().size() == 0){
                getMvpView().onError(R.string.select_group_to_sub);
                return false;
            }
            // mSubEmail is stored before the format check, so it holds the last text that got this
            // far even if that text then fails.
            mSubEmail = subEmail;
            if (!Patterns.EMAIL_ADDRESS.matcher(mSubEmail).matches()){
                getMvpView().onError(R.string.msg_002);
                return false;
            }
            if (isMaxEmail()){
                getMvpView().onError(R.string.msg_016);
                return false;
            }
        }
        return true;
    }

    @Override
    public void subscribeEmail(String subEmail) {
        getCompositeDisposable().add(getDataManager().requestAddSubEmail(mAccount.getApi_key(), mAccount.getMember_email(),subEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoading();
                })
                .doOnError(throwable ->{
                    getMvpView().hideLoading();
                })
                .doOnComplete(() -> {
                    getMvpView().hideLoading();
                })
                .subscribe(subEmailResponse -> {
                    // On 200 a success message is shown through onError, and the add screen opens
                    // with mSubEmail and the groups checked at that moment.
                    if (subEmailResponse != null && subEmailResponse.responseCode.equals("200")){
                        getMvpView().onError(R.string.msg_s_003);
                        getMvpView().gotoSubscribeEmail(mSubEmail,getGroupSubScribe());
                    }else {
                        getMvpView().onError(R.string.msg_s_004);
                    }
                },this::onNetworkError));
    }

    /**
     * Builds a new list on each call from the current checkbox states; an empty result makes
     * checkEmail stop.
     */
    private ArrayList<Group> getGroupSubScribe(){
        ArrayList<Group> subScribe = new ArrayList<>();
        for (GroupCheckBox check : mCheckGroups){
            if (check.isChecked()){
                subScribe.add(check.getData());
            }
        }
        return subScribe;
    }

    @Override
    public void loadGroupList(Context context) {
        // Both address lists are cleared here too, so mAllSubEmailMerge starts empty for the next
        // merge; mergeSubEmail only appends to it.
        mCheckGroups.clear();
        mAllSubEmail.clear();
        mAllSubEmailMerge.clear();
        mGroupMap.clear();
        mGroups = getDataManager().getGroups();
        for (GroupRealm gr : mGroups){
            mGroupMap.add(gr.map2Group());
            GroupCheckBox checkBox = new GroupCheckBox(context);
            checkBox.setData(gr.map2Group());
            mCheckGroups.add(checkBox);
        }
        getMvpView().showGroupList(mCheckGroups);
        if (mGroups !=null && mGroups.size() > 0){
            getMvpView().showOrHideGroupLable(View.VISIBLE);
        }else {
            getMvpView().showOrHideGroupLable(View.GONE);
        }
    }

    @Override
    public void getSubEmailOneByOne() {
        // Pre-increment: with three domains, the first two replies move the index to 1 and 2, each
        // requesting that domain. The third reply makes it 3, equal to the total, so the list is
        // finished.
        mCurrentDomainPos++;
        if (mCurrentDomainPos == mTotalDomain){
            getMvpView().hideLoading();
            mergeSubEmail();
            for (int i = 0; i < mAllSubEmailMerge.size(); i++){
                // Groups within each address are sorted by blank_address and addresses by
                // subemail, both with case-sensitive String.compareTo.
                Collections.sort(mAllSubEmailMerge.get(i).mGroups,
                        (item , otherItem) -> item.blank_address.compareTo(otherItem.blank_address));
            }
            Collections.sort(mAllSubEmailMerge, (item , otherItem) -> item.subemail.compareTo(otherItem.subemail));
            getMvpView().showSubEmailList(mAllSubEmailMerge);
        }else if (mCurrentDomainPos < mTotalDomain){
            getSubEmail(mDomains.get(mCurrentDomainPos));
        }
    }

    private void mergeSubEmail(){
        ArrayList<String> subs = new ArrayList<>();
        Map<String, ArrayList<GroupItemRes>> map = new HashMap<>();
        // Addresses are merged by exact string match, and the first entry's group list is reused,
        // with later lists appended to it. For example, if domain A gives x with [g1] and domain B
        // gives x with [g2], the result is one entry x with [g1, g2].
        for (SubEmailItemRes sue : mAllSubEmail){
            if (map.get(sue.subemail) == null){
                map.put(sue.subemail, sue.mGroups);
                subs.add(sue.subemail);
            }else {
                ArrayList<GroupItemRes> groups = map.get(sue.subemail);
                groups.addAll(sue.mGroups);
                map.put(sue.subemail, groups);
            }
        }
        for (String sub : subs){
            SubEmailItemRes sue = new SubEmailItemRes();
            sue.subemail = sub;
            sue.mGroups = map.get(sub);
            mAllSubEmailMerge.add(sue);
        }
    }
}
