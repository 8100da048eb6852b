/*
 * Presenter contract that takes which of the screen's two buttons was pressed.
 */
package com.core.ssvapp.ui.test;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ITestPresenter<V extends ITestView> extends IPresenter<V> {
    void handleNextScreen(boolean isExist);
}
