/*
 * Lets the member pick a notification sound and saves it locally and on each group server.
 * onAttach checks the stored sound's row in the view; saveSound stores the choice, then walks the
 * domain list one request at a time through setSoundByDomain and handleNextDomain, which share the
 * list, position and chosen value in fields. The view closes once every domain has answered or
 * failed.
 */
package com.core.ssvapp.ui.sound;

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

public class SoundPresenter<V extends ISoundView> extends BasePresenter<V> implements ISoundPresenter<V> {

    private AccountRealm mAccount;
    private ArrayList<String> mDomains;
    private int mCurrentDomainPos = 0;
    private int mTotalDomain = 0;
    private int mSound;

    @Inject
    public SoundPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Converts the stored sound value into its list position, the reverse of
        // getSoundValueFromIdx in saveSound.
        getMvpView().initView(CommonUtils.getSoundIdxByValue(getDataManager().getCurrentSound()));
    }

    @Override
    public void saveSound(int position) {
        mSound = CommonUtils.getSoundValueFromIdx(position);
        // Stored before any request, so the local setting changes even when every server fails.
        getDataManager().setCurrentSound(mSound);
        mAccount = getDataManager().getAccount();
        List<GroupRealm> groups = getDataManager().getGroups();
        // Without an account or a group there is no server to tell, so the screen closes at once
        // with no loading shown.
        if (mAccount == null || groups == null || groups.isEmpty()) {
            getMvpView().onSoundSaved();
            return;
        }
        mDomains = CommonUtils.getListDomain(groups);
        mTotalDomain = mDomains.size();
        mCurrentDomainPos = 0;
        getMvpView().showLoading();
        setSoundByDomain(mDomains.get(mCurrentDomainPos));
    }

    /**
     * "current_server" is one global setting, so each domain's request starts after the previous
     * one has ended. A failed domain is skipped.
     */
    private void setSoundByDomain(String domain) {
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));
        getCompositeDisposable().add(getDataManager().setSound(mAccount.getApi_key(), mAccount.getMember_email(), mSound)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleNextDomain(), throwable -> handleNextDomain()));
    }

    private void handleNextDomain() {
        // With two domains: the first reply moves the position to 1 and sends to the second; its
        // reply moves it to 2, which hides loading and closes the screen.
        mCurrentDomainPos++;
        if (mCurrentDomainPos < mTotalDomain) {
            setSoundByDomain(mDomains.get(mCurrentDomainPos));
        } else {
            getMvpView().hideLoading();
            getMvpView().onSoundSaved();
        }
    }
}
