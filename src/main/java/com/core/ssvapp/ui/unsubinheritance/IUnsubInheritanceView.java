/*
 * View contract the presenter uses to show the email, read the checkbox and navigate away.
 */
package com.core.ssvapp.ui.unsubinheritance;

import com.core.ssvapp.ui.base.IView;

public interface IUnsubInheritanceView extends IView {
    void showInheritanceEmail(String mail);
    boolean isChecked();
    void completeDelete();
    void gotoSelectActivity();
}
