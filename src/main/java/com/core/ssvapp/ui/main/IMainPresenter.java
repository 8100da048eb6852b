/*
 * Declares the per-activity presenter contract for the main screen: lifecycle hooks,
 * push-notification list fetching, tab title updates, current sound lookup, notification status
 * checks and service sync.
 */
package com.core.ssvapp.ui.main;

import android.content.Context;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IMainPresenter<V extends IMainView> extends IPresenter<V> {
    void handleGetNextListPushByDomain();

    void getListPushNotification(boolean request);

    void updateTitle(int id);

    void updateView();

    void onPause();

    void onDestroy();

    void initView();

    void getCurrentSound();

    void countListPushSuccess();

    void checkNotificationStatus(Context context);

    void syncService();
}
