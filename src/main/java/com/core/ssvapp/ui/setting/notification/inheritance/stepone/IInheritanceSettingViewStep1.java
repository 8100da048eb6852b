/*
 * Callbacks the first-step inheritance presenter calls on its screen: a confirm dialog, showing or
 * hiding the current address, and navigation.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.stepone;

import com.core.ssvapp.ui.base.IView;

public interface IInheritanceSettingViewStep1 extends IView {
    void showDialog();

    void setupSuccess(String email);

    void showInheritanceEmail(String email);

    void showOrHideLayoutInheritanceAddress(int i);

    void gotoUnsubInheritanceEmail();

    void gotoSelectActivity();
}
