/*
 * Presenter for the two-button screen. Whichever button was pressed, it asks the attached view to
 * open the splash screen.
 */
package com.core.ssvapp.ui.test;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TestPresenter<V extends ITestView> extends BasePresenter <V> implements ITestPresenter<V> {


    @Inject
    public TestPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void handleNextScreen(boolean isExistMember) {
        getMvpView().gotoSplashScreen();
    }
}
