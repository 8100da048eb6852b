/*
 * Declares the step-two presenter contract: store the inheritance email, check that the member
 * still exists, then send the verification code.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.steptwo;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IInheritanceSettingPresenterStep2<V extends IInheritanceSettingViewStep2> extends IPresenter<V> {
    void init(String inheritEmail);

    void checkExistUser(String authenCode);

    void verifyCode(String authencode);
}
