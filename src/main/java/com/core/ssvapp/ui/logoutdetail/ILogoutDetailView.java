/*
 * Callbacks the logout presenter uses to drive the logout screen.
 */
package com.core.ssvapp.ui.logoutdetail;

import com.core.ssvapp.ui.base.IView;

public interface ILogoutDetailView extends IView {

    void showConfirmDialog();

    void gotoLoginPage();

    void deleteUserOneByOne();

}
