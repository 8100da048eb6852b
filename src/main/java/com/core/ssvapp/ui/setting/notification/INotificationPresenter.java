/*
 * Declares the single presenter action of the notification setting screen: recording the user's
 * receive choice.
 */
package com.core.ssvapp.ui.setting.notification;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface INotificationPresenter<V extends INotificationView> extends IPresenter<V> {
    public void onNotificationChange(boolean isReceiverNotification);
}
