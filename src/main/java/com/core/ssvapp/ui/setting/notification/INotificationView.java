/*
 * Callback that lets the presenter set the screen's initial receive choice.
 */
package com.core.ssvapp.ui.setting.notification;

import com.core.ssvapp.ui.base.IView;

public interface INotificationView extends IView {
    void initView(boolean isReceiverNotification);
}
