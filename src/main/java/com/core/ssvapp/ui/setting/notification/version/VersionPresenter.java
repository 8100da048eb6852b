/*
 * Fetches the latest app version from the server and tells the view whether it beats the installed
 * one. checkVersion shows loading and, on a reply, hides it and either reports the version with
 * isNewer's verdict or shows an error; failures go to onNetworkError.
 */
package com.core.ssvapp.ui.setting.notification.version;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VersionPresenter<V extends IVersionView> extends BasePresenter<V> implements IVersionPresenter<V> {

    @Inject
    public VersionPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }

    @Override
    public void checkVersion(String currentVersion) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getVersion("Bearer:YOUR_API_TOKEN", "001")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // Anything other than a non-null payload with code "200" is shown as an error.
                    if (response != null && response.mPayload != null && "200".equals(response.responseCode)) {
                        String latest = response.mPayload.lastVersion;
                        getMvpView().showLatestVersion(latest, isNewer(latest, currentVersion));
                    } else {
                        getMvpView().onError(R.string.msg_023);
                    }
                }, this::onNetworkError));
    }

    /**
     * Compares dotted numbers part by part: "4.10" is newer than "4.9", and "4.0" equals "4".
     */
    private boolean isNewer(String latest, String current) {
        String[] l = latest.split("\\.");
        String[] c = current.split("\\.");
        // Missing trailing parts count as 0. Example: latest "1.2.3", current "1.2": the parts
        // match until i = 2, where 3 > 0, so the result is true.
        for (int i = 0; i < Math.max(l.length, c.length); i++) {
            // Each dotted part of both strings must be a plain integer, or parseInt throws
            // NumberFormatException.
            int a = i < l.length ? Integer.parseInt(l[i]) : 0;
            int b = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
