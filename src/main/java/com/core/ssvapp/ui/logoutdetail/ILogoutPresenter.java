/*
 * Logout actions: confirmLogout asks for confirmation, logout starts the deletion, and
 * deleteUserOneByOne moves it to the next server.
 */
package com.core.ssvapp.ui.logoutdetail;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ILogoutPresenter<V extends ILogoutDetailView> extends IPresenter<V> {

    void logout();

    void confirmLogout();

    void deleteUserOneByOne();
}
