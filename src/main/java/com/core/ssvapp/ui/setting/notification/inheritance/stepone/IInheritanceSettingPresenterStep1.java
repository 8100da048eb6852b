/*
 * Declares the first-step inheritance operations: init refreshes the screen from the stored
 * account, the two checks query the server, and requestInheritance submits the address.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.stepone;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IInheritanceSettingPresenterStep1<V extends IInheritanceSettingViewStep1> extends IPresenter<V> {
    void init();
    void checkExistUser(String inheritanceAddress);
    void checkExistInheritance(String inheritanceAddress);
    void requestInheritance(boolean action);
}
