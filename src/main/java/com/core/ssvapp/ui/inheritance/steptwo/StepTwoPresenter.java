/*
 * Checks the entered code with getExecuteInheritance, then asks each domain from the response's
 * group list, one at a time, to clone data. The loop runs through the view: every clone response,
 * success or error, calls countCloneData, which calls handleNextRequestClone to advance
 * mCurrentDomainPos. Groups from accepted responses build up in mArrayGroup. After the last domain
 * they are saved and the screen goes home, or an error shows if none were collected.
 */
package com.core.ssvapp.ui.inheritance.steptwo;

import android.os.Build;
import android.os.Handler;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.model.SubEmailModel;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.request.CloneDataRequest;
import com.core.ssvapp.data.network.response.ExecuteInheritanceResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class StepTwoPresenter<V extends IStepTwoView> extends BasePresenter<V> implements IStepTwoPresenter<V> {
    /**
     * Index into mDomains of the server being asked; the pass ends when it equals mTotalDomain,
     * the list size.
     */
    private int mCurrentDomainPos = 0;
    private int mTotalDomain = 0;
    private ExecuteInheritanceResponse mExecuteInheritanceResponse;
    private String mNewMemberEmail;
    private String mOldMemberEmail;
    private String mToken;
    private String mOldApiKey;
    private ArrayList<SubEmailModel> mSubEmail;
    private ArrayList<String> mDomains;
    /**
     * Groups gathered across every domain of one pass; cleared when a pass starts.
     */
    private ArrayList<Group> mArrayGroup = new ArrayList<>();
    private String mInheritanceEmail;
    private DeviceRealm mDevice;

    @Inject
    public StepTwoPresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Read once on attach; requestCloneData falls back to an empty token when no device is
        // stored.
        mDevice = getDataManager().getDevice();
    }

    @Override
    public void verifyAuthenCode(String otp, String oldApiKey, String inheritanceEmail) {
        mInheritanceEmail = inheritanceEmail;
        if (otp.isEmpty()) {
            getMvpView().onError(R.string.msg_004);
            return;
        }

        getCompositeDisposable().add(getDataManager().getExecuteInheritance(oldApiKey, inheritanceEmail, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showLoading();
                    getMvpView().hideKeyboard();
                })
                .doOnError(throwable -> {
                    getMvpView().hideLoading();
                })
                .subscribe(executeInheritanceResponse -> handleGetExecuteInheritanceSucess(executeInheritanceResponse),
                        throwable -> handGetExecuteInheritanceFail(throwable)));

    }

    private void handleGetExecuteInheritanceSucess(ExecuteInheritanceResponse executeInheritanceResponse) {
        if(executeInheritanceResponse!=null){
            this.mExecuteInheritanceResponse = executeInheritanceResponse;
            // Code "200" starts the clone pass. "203" or "301" shows msg_s_005 and any other code
            // shows msg_s_007; both of these end the loading.
            if(executeInheritanceResponse.responseCode.equals("200")){
                requestCloneData(executeInheritanceResponse);
            }else if(executeInheritanceResponse.responseCode.equals("203")||executeInheritanceResponse.responseCode.equals("301")){
                getMvpView().hideLoading();
                getMvpView().onError(R.string.msg_s_005);
            }else {
                getMvpView().hideLoading();
                getMvpView().onError(R.string.msg_s_007);
            }

        }
    }

    private void handGetExecuteInheritanceFail(Throwable throwable) {
        onNetworkError(throwable);
    }

    private void requestCloneData(ExecuteInheritanceResponse response){
        // The payload fields kept here are reused for every later requestCloneOneServer call.
        mDomains = CommonUtils.getListDomain(response.mPayload.groupList);
        mNewMemberEmail =response.mPayload.newMemberEmail;
        mOldMemberEmail =response.mPayload.oldMemberEmail;
        mToken = mDevice!=null?mDevice.getToken():"";
        mOldApiKey = response.mPayload.oldApiKey;
        mSubEmail  = response.mPayload.subMailList;
        mTotalDomain = mDomains.size();
        // start a fresh pass over the servers, also when retrying after a failed one
        mCurrentDomainPos = 0;
        mArrayGroup.clear();
        // With no domains nothing is cloned: the response is saved with null groups and the screen
        // goes home at once, still showing msg_s_006.
        if(mTotalDomain>0){
            requestCloneOneServer(mOldApiKey,mNewMemberEmail,mOldMemberEmail,mToken,mSubEmail,mDomains.get(mCurrentDomainPos));
        }else {
            getMvpView().onError(R.string.msg_s_006);
            getDataManager().setInheritanceEmail(mInheritanceEmail);
            getDataManager().saveExeInheritanceInfo(mExecuteInheritanceResponse,null);
            getMvpView().hideLoading();
            getMvpView().gotoHomeActicity();
        }
    }

    private void requestCloneOneServer(String oldApiKey, String newEmail, String oldEmail, String tokenDevice, ArrayList<SubEmailModel> subEmail, String domain){
        CloneDataRequest request = new CloneDataRequest();
        request.newEmail = newEmail;
        request.oldEmail = oldEmail;
        request.tokenDevice = tokenDevice;
        request.osType = "001";
        String deviceName = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        // For example, release 13 on model ABC gives "Android:13ModelABC".
        String currenVersion = "Android:"+osVersion+"Model"+deviceName;
        String baseUrl = NetworkUtils.getBaseUrl(domain);
        // Maps "current_server" to this domain's base URL just before subscribing, so each request
        // is built after its own mapping is set.
        RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
        getCompositeDisposable().add(getDataManager().requestCloneData(oldApiKey,request,currenVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // Hides loading only for the last domain; an earlier failure moves on to the
                    // next server while loading stays visible.
                    if (mCurrentDomainPos >= mTotalDomain - 1) {
                        getMvpView().hideLoading();
                    }
                })
                .subscribe(cloneResponse -> {
                    // Only codes "200" and "305" add this domain's groups; other codes still
                    // advance the loop.
                    if(cloneResponse.responseCode.equals("200") || cloneResponse.responseCode.equals("305")){
                        ArrayList<Group> arrayGroupByBlank = CommonUtils.getGroupsByBlankEmail(mExecuteInheritanceResponse,domain);
                        mArrayGroup.addAll(arrayGroupByBlank);
                    }
                    getMvpView().countCloneData();
                }, throwable -> {
                    // Errors advance too, so one failing server does not stop the rest. With three
                    // domains where the second fails, the first and third can still add groups.
                    getMvpView().countCloneData();
                }));
    }

    @Override
    public void handleNextRequestClone() {
        // Trace with two domains: the first response moves pos from 0 to 1 and requests
        // mDomains.get(1). The second moves it to 2, which equals mTotalDomain, so the pass ends.
        mCurrentDomainPos++;
        if((mCurrentDomainPos)==mTotalDomain){
            // Any collected group counts as success: the groups and email are saved and group sync
            // is cleared. After 1000 ms, loading hides and home opens.
            if(mArrayGroup.size()>0){
                getMvpView().onError(R.string.msg_s_006);
                getDataManager().saveExeInheritanceInfo(mExecuteInheritanceResponse,mArrayGroup);
                getDataManager().setInheritanceEmail(mInheritanceEmail);
                getDataManager().setGroupSync(false);
                // Runs on the main thread, because the callbacks that reach here are observed on
                // it, so the delayed task posts to the main looper.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    getMvpView().hideLoading();
                    getMvpView().gotoHomeActicity();
                }, 1000);
            }else {
                getMvpView().onError(R.string.msg_s_007);
                getMvpView().hideLoading();
            }
        }else {
            requestCloneOneServer(mOldApiKey,mNewMemberEmail,mOldMemberEmail,mToken,mSubEmail,mDomains.get(mCurrentDomainPos));
        }
    }
}
