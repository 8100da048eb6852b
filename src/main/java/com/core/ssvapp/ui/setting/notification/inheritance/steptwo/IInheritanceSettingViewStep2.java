/*
 * Callbacks the presenter uses to finish with success or to open the select screen.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.steptwo;

import com.core.ssvapp.ui.base.IView;

public interface IInheritanceSettingViewStep2 extends IView {
    void setResultSuccess();

    void gotoSelectActivity();
}
