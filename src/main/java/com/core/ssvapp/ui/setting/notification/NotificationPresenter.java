/*
 * Reads and writes the device's notification preference: attaching shows the stored value on the
 * view, and onNotificationChange passes the new choice to the data layer.
 */
package com.core.ssvapp.ui.setting.notification;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NotificationPresenter<V extends INotificationView> extends BasePresenter<V> implements INotificationPresenter<V> {

    @Inject
    public NotificationPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }

    @Override
    public void onNotificationChange(boolean isReceiverNotification) {
        getDataManager().updateDeviceNotification(isReceiverNotification);
    }

    @Override
    public void onAttach(V mvpView) {
        // The base attach must run first so that getMvpView has a view to return.
        super.onAttach(mvpView);
        getMvpView().initView(getDataManager().getDevice().getIs_receive_notification());
    }
}
