/*
 * Validates the step-one email and runs the inheritance request. The input must be non-empty; it
 * is then trimmed with CommonUtils.trimJPString and checked against Android's email pattern, and
 * each failure shows its own message and stops. The request is subscribed on the io scheduler and
 * observed on the main thread. On subscribe it shows loading and hides the keyboard, and it hides
 * loading on completion or on error. Its disposable is added to the shared CompositeDisposable.
 */
package com.core.ssvapp.ui.inheritance.stepone;

import android.util.Log;
import android.util.Patterns;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StepOnePresenter<V extends IStepOneView> extends BasePresenter<V> implements IStepOnePresenter<V> {
    @Inject
    public StepOnePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }


    @Override
    public void requestExecuteInheritance(String email) {
        // Validate input
        if(email.isEmpty()){
            // Emptiness is checked before trimming, so input made only of spaces passes this
            // check. It is then rejected by the email pattern below if trimming leaves it empty.
            getMvpView().onError(R.string.msg_003);
            return;
        }
        // Trim input email
        final String inheritanceEmail = CommonUtils.trimJPString(email);

        // Match input with pattern mail
        if(!Patterns.EMAIL_ADDRESS.matcher(inheritanceEmail).matches()){
            getMvpView().onError(R.string.msg_002);
            return;
        }

            getCompositeDisposable().add(
                    getDataManager()
                            .requestExecuteInheritance("Bearer:YOUR_API_TOKEN", inheritanceEmail)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> {getMvpView().showLoading();getMvpView().hideKeyboard();})
                            .doOnError(e -> getMvpView().hideLoading())
                            .doOnComplete(() -> getMvpView().hideLoading())
                            .subscribe(response -> {
                                // Success means the response code string equals "200". Any other
                                // code shows msg_s_004 and leaves the user on this step, while
                                // network failures go to onNetworkError.
                                if (response.responseCode.equals("200")) {
                                    // Request to get new token
                                    getMvpView().requestNewToken();
                                    getMvpView().onError(R.string.msg_s_003);

                                    // On success the steps run in order: the token refresh starts,
                                    // a message is shown, and then step two is pushed with the
                                    // payload's apiKey and the trimmed email.
                                    getMvpView().gotoNextStep(response.mPayload.apiKey,inheritanceEmail);
                                    Log.d("SC_003 -> SC_004" ,"InheritanceEmail = "+ inheritanceEmail);

                                } else {
                                    getMvpView().onError(R.string.msg_s_004);
                                }
                            }, this::onNetworkError));
    }
}
