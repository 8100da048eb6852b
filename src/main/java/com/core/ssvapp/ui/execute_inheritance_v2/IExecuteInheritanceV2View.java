/*
 * Lets the presenter read the three input fields, toggle the submit button and trigger navigation
 * and the clone loop.
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import android.widget.EditText;

import com.core.ssvapp.ui.base.IView;

public interface IExecuteInheritanceV2View extends IView{
    void gotoMainPage();
    EditText getInputAppId();
    EditText getInputSecretPass();
    EditText getInputPincode();
    void requestNewToken();
    void countCloneData();
    void setEnableSubmitBtn(boolean isEnable);
}
