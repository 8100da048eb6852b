package com.core.ssvapp.ui.base;

import androidx.annotation.StringRes;

/**
 * What every screen offers its presenter. BaseActivity and BaseFragment implement all of it.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void hideKeyboard();

    boolean isNetworkConnected();
}
