/*
 * Presenter contract for step two: check the entered code, then move the clone loop on by one
 * server each call.
 */
package com.core.ssvapp.ui.inheritance.steptwo;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IStepTwoPresenter<V extends IStepTwoView> extends IPresenter<V> {
    void verifyAuthenCode(String otp, String mOldApiKey,String inheritanceEmail);
    void handleNextRequestClone();
}
