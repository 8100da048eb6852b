/*
 * Fragment base that forwards every IView call to the BaseActivity it is attached to. The activity
 * is kept in onAttach only if it is a BaseActivity. Otherwise the calls do nothing,
 * isNetworkConnected reports false and getActivityComponent returns null. An Unbinder stored with
 * setUnBinder is released in onDestroyView.
 */
package com.core.ssvapp.ui.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.core.ssvapp.di.component.ActivityComponent;

/**
 * A fragment of a BaseActivity: it shares the activity's component and hands the view's work to it.
 */
public abstract class BaseFragment extends Fragment implements IView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Without an activity this returns false, the same answer as having no network.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public ActivityComponent getActivityComponent() {
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared after unbinding, so a later onDestroyView without a new setUnBinder does not
            // unbind twice.
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    protected abstract void setUp(View view);
}
