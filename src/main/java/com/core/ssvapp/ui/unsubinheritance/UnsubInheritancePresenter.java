/*
 * Drives removal of the account's inheritance email. init shows the stored email. checkExistUser
 * checks the network and the checkbox, then asks the server whether the member still exists. If
 * the member is gone, it logs out and sends the user to the select screen; otherwise it continues
 * to unsub. unsub checks the checkbox again and calls the delete endpoint. On code 200 it clears
 * the stored email, updates the account flag and closes the screen. Both requests run on the io
 * scheduler, deliver results on the main thread, and are added to the shared CompositeDisposable.
 */
package com.core.ssvapp.ui.unsubinheritance;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UnsubInheritancePresenter<V extends IUnsubInheritanceView>
        extends BasePresenter<V> implements IUnsubInheritancePresenter<V>{

    @Inject
    public UnsubInheritancePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void checkExistUser() {
        AccountRealm accountRealm = getDataManager().getAccount();
        // The network check comes first, so an offline user sees msg_023 even when the box is
        // unchecked.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.msg_023);
            return;
        }

        if(!getMvpView().isChecked()){
            getMvpView().onError(R.string.msg_025);
            return;
        }

        getCompositeDisposable().add(getDataManager().checkExistMember(accountRealm.getApi_key(), accountRealm.getMember_email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().hideKeyboard();
                    getMvpView().showLoading();
                })
                .subscribe(response -> {
                            // Only code 205 takes this branch; any other code, or a failed
                            // request, goes on to the delete.
                            if (response.responseCode.equals("205")) {
                                // The spinner is hidden by hand here, because this branch never
                                // reaches unsub, whose callbacks would hide it.
                                getMvpView().hideLoading();
                                getMvpView().onError(R.string.msg_no_exist_member);
                                getDataManager().logout();
                                getMvpView().gotoSelectActivity();
                            } else {
                                unsub();
                            }
                        }, throwable -> {
                            // A failed existence check is not reported; the delete is tried
                            // anyway.
                            unsub();
                        }
                ));
    }

    @Override
    public void unsub(){
        AccountRealm accountRealm = getDataManager().getAccount();

        // Checked again because unsub is public and can be called directly; the network check is
        // not repeated.
        if(!getMvpView().isChecked()){
            getMvpView().onError(R.string.msg_025);
            return;
        }

        getCompositeDisposable().add(getDataManager().deleteInheritanceEmail(accountRealm.getApi_key(),
                        accountRealm.getMember_email(), accountRealm.getInheritanceEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnError(throwable -> getMvpView().hideLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .subscribe(response -> {
                    // Only code 200 counts as success; every other code shows the failure message
                    // and leaves the stored data unchanged.
                    if(response.responseCode.equals("200")){
                        // onError is also how the success message is shown to the user.
                        getMvpView().onError(R.string.delete_inheritance_success);
                        // The stored email is cleared and the account updated only after a 200
                        // response, before the screen closes.
                        getDataManager().setInheritanceEmail("");
                        getDataManager().setAccountInheritanceFail();
                        getMvpView().completeDelete();
                    }else{
                        getMvpView().onError(R.string.delete_inheritance_fail);
                    }
                },
                throwable -> {
                    getMvpView().onError(R.string.delete_inheritance_fail);
                }));
    }

    @Override
    public void init() {
        // Reads the account and writes to the view, so call it only after onAttach.
        AccountRealm accountRealm = getDataManager().getAccount();

        getMvpView().showInheritanceEmail(accountRealm.getInheritanceEmail());
    }
}
