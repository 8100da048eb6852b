/*
 * Runs the add-sub-email flow for the screen: confirm the member still exists, verify the
 * authentication code for the sub-email, then send one add request per mail domain among the
 * selected groups. init stores the sub-email and groups and pushes labels to the view.
 * checkExistUser leads to verifyAuthenCode, and a 200 reply starts the domain sequence. Each add
 * reply goes to the view's addSubEmailOneByOne, which calls back into this presenter to move
 * mCurrentDomainPos on, so requests run one after another against the server picked for each
 * domain. The account read in onAttach supplies the API key and member email for every request.
 */
package com.core.ssvapp.ui.setting.notification.addsubemail;

import android.content.Context;
import android.widget.TextView;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.AddSubEmailRequest;
import com.core.ssvapp.data.network.response.BaseResponse;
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

public class AddSubEmailPresenter<V extends IAddSubEmailView> extends BasePresenter<V> implements IAddSubEmailPresenter<V> {

    /**
     * Index into mDomains of the domain being sent; it starts at 0 and is only ever incremented,
     * so the sequence runs once per presenter instance.
     */
    private int mCurrentDomainPos = 0;
    /**
     * Size of mDomains, set once the code is verified; the position reaching it ends the sequence.
     */
    private int mTotalDomain = 0;
    private ArrayList<String> mDomains;
    /**
     * Copy of the groups passed to init, used for the labels and to pick group ids for each
     * domain.
     */
    private ArrayList<Group> mGroupMap = new ArrayList<>();
    private String mSubEmail;
    private AccountRealm mAccount;
    private List<GroupRealm> mGroups;

    @Inject
    public AddSubEmailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        mAccount = getDataManager().getAccount();
        mGroups = getDataManager().getGroups();
    }

    @Override
    public void checkExistUser(String mSubEmail, String mAuthenString) {
        // Connectivity is checked before the sub-email is stored or the code looked at, so an
        // offline tap changes nothing.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }
        this.mSubEmail = mSubEmail;

        if (mAuthenString.isEmpty()) {
            getMvpView().onError(R.string.msg_004);
            return;
        }

        getCompositeDisposable().add(getDataManager().checkExistMember(mAccount.getApi_key(), mAccount.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(response -> {
                    // Code 205 means the member no longer exists, so the session is ended and the
                    // user is sent to the select screen. Any other reply, and any error, goes on
                    // to verify the code with the loading indicator still shown.
                    if (response.responseCode.equals("205")) {
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.msg_no_exist_member);
                        getDataManager().logout();
                        getMvpView().gotoSelectActivity();
                    } else {
                        verifyAuthenCode(mSubEmail, mAuthenString);
                    }
                }, throwable -> {
                    verifyAuthenCode(mSubEmail, mAuthenString);
                }));
    }

    @Override
    public void verifyAuthenCode(String mSubEmail, String mAuthenString) {
        this.mSubEmail = mSubEmail;
        // Checked again because this method is on the public interface and can be reached without
        // checkExistUser.
        if (mAuthenString.isEmpty()) {
            getMvpView().onError(R.string.msg_004);
            return;
        }
        // Loading shown here stays up on success until the last domain finishes; doOnError hides
        // it before handleVerifyCodeFail reports the error.
        getCompositeDisposable()
                .add(getDataManager()
                        .verifySubEmail(mAccount.getApi_key(), mAccount.getMember_email(), mSubEmail, mAuthenString)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getMvpView().showLoading())
                        .doOnError(throwable -> getMvpView().hideLoading())
                        .subscribe(this::handleVerifyCodeSuccess, this::handleVerifyCodeFail));
    }

    private void handleVerifyCodeSuccess(BaseResponse baseResponse) {
        // Only a 200 reply continues: domains are derived from the stored groups and the first
        // request uses the current position, which is 0 on the first run.
        if (baseResponse != null && baseResponse.responseCode.equals("200")) {
            mDomains = CommonUtils.getListDomain(mGroupMap);
            mTotalDomain  = mDomains.size();
            addSubEmail(mDomains.get(mCurrentDomainPos));
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.msg_s_005);
        }
    }

    private void handleVerifyCodeFail(Throwable throwable) {
        super.onNetworkError(throwable);
    }

    @Override
    public void addSubEmailOneByOne() {
        ++mCurrentDomainPos;
        // Example with 3 domains: the three replies move the position from 0 to 1, 1 to 2, then 2
        // to 3. Positions 1 and 2 send the next domain. At 3 the loading is hidden, msg_s_020 is
        // shown through onError and the screen is finished.
        if (mCurrentDomainPos == mTotalDomain) {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.msg_s_020);
            getMvpView().addSubEmailSuccess();
        } else
            addSubEmail(mDomains.get(mCurrentDomainPos));
    }

    @Override
    public void init(Context context, String sub_email, ArrayList<Group> groupMap) {
        mSubEmail = sub_email;
        // Cleared first so a repeated init does not duplicate groups.
        mGroupMap.clear();
        mGroupMap.addAll(groupMap);
        // Build a label for each subscribed group
        List<TextView> mGroupString = new ArrayList<>();
        TextView groupSub;
        for (Group group : mGroupMap) {
            groupSub = new TextView(context);
            groupSub.setText(group.getGroupName());
            groupSub.setTextColor(context.getResources().getColor(R.color.black));
            mGroupString.add(groupSub);
        }
        getMvpView().showEmail(sub_email);
        getMvpView().showGroupSub(mGroupString);
    }

    private AddSubEmailRequest createAddSubEmailRequest(String domain) {
        AddSubEmailRequest request = new AddSubEmailRequest();
        request.sub_email = mSubEmail;
        request.member_email = mAccount.getMember_email();
        for (Group group: mGroupMap) {
            if (group.getGroupMail().endsWith(domain)) {
                request.groupListId.add(Integer.valueOf(group.getGroupId()));
            }
        }
        return request;
    }

    private void addSubEmail(String groupMail) {
        // The argument is an entry of mDomains. Its base URL is registered under current_server
        // before the request is made, so that request goes to this domain's server.
        String baseURL = NetworkUtils.getBaseUrl(groupMail);
        // Point the "current_server" domain at the server for this domain
        RetrofitUrlManager.getInstance().putDomain("current_server", baseURL);

        getCompositeDisposable()
                .add(getDataManager()
                        .addSubEmail(mAccount.getApi_key(), createAddSubEmailRequest(groupMail))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Success and failure both advance to the next domain, so one failed
                            // domain does not stop the rest.
                            getMvpView().addSubEmailOneByOne();
                        }, throwable -> {
                            getMvpView().addSubEmailOneByOne();
                        }));
    }
}
