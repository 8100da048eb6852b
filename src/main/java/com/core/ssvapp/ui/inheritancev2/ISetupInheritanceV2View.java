/*
 * Operations the presenter calls on the screen: show the id, secret password and configured state,
 * expose the two PIN fields and toggle the submit button.
 */
package com.core.ssvapp.ui.inheritancev2;

import android.widget.EditText;

import com.core.ssvapp.ui.base.IView;

public interface ISetupInheritanceV2View extends IView {
    void showMyId(String id);
    void showSecretPass(String pass);
    void showOrHideNotInheritance(boolean isSetupOk);
    EditText getPinCodeView();
    EditText getRePinCodeView();
    void setEnableBtn(boolean enable);
}
