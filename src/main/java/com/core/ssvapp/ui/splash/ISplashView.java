/*
 * Declares the navigation and update-dialog callbacks the splash presenter drives on its view.
 */
package com.core.ssvapp.ui.splash;

import com.core.ssvapp.ui.base.IView;

public interface ISplashView extends IView {

    void gotoMainActivity(String message);

    void gotoSelectActivity();

    void showVersionDialog();

    void showForceUpdate();
}
