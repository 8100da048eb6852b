/*
 * Base for the app's activities. attachBaseContext wraps the context with ViewPump, and onCreate
 * builds an ActivityComponent from an ActivityModule for this activity plus the application's
 * component, then inflates getLayoutId(). setUp is not called here; a subclass such as
 * ScannerActivity calls it after super.onCreate. onDestroy closes any open loading dialog and
 * unbinds an Unbinder stored with setUnBinder.
 */
package com.core.ssvapp.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.core.ssvapp.ApplicationImpl;
import com.core.ssvapp.di.component.ActivityComponent;
import com.core.ssvapp.di.component.DaggerActivityComponent;
import com.core.ssvapp.di.module.ActivityModule;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.KeyboardUtils;
import com.core.ssvapp.utils.NetworkUtils;
import com.core.ssvapp.utils.Toaster;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Every screen's base: sets the layout from getLayoutId(), builds the activity's component, keeps
 * the view binding and the loading dialog, and shows messages as toasts.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((ApplicationImpl) getApplication()).getComponent())
                .build();
        // Inflated after the component is built, so both exist when super.onCreate returns to the
        // subclass.
        setContentView(getLayoutId());
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API level M no request is made, so onRequestPermissionsResult is not called
        // either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public boolean hasPermission(String permission) {
        // Below API level M every permission counts as held, matching requestPermissionsSafely.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void showLoading() {
        // Closes any dialog still shown, so two calls in a row leave one dialog, not two.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // The reference stays set after cancel. The isShowing test keeps a second call from
            // cancelling again.
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message is skipped rather than toasted.
        if (message != null) {
            Toaster.makeLongToast(this, message, 0);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still open so it does not outlive the activity's window.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    protected abstract void setUp();
}
