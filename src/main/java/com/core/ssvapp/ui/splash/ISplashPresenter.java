/*
 * Declares the splash presenter's operations: starting the startup flow, the version and member
 * checks, and moving on after the permission prompt.
 */
package com.core.ssvapp.ui.splash;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ISplashPresenter<V extends ISplashView> extends IPresenter<V> {

    void handleNextScreen(BaseActivity context);

    void runService();

    void getVersion();

    void checkExistMember();

    void handleForceGotoNextScreen();
}
