/*
 * View contract with one navigation callback the presenter uses to leave this screen.
 */
package com.core.ssvapp.ui.test;

import com.core.ssvapp.ui.base.IView;

public interface ITestView extends IView {
    void gotoSplashScreen();
}
