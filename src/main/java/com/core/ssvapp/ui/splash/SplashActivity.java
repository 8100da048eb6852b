/*
 * Shows the splash screen, waits one second, then hands control to the injected presenter, which
 * calls back into this activity to open the next screen or show an update dialog. The presenter is
 * injected and attached in onCreate and detached in onDestroy, where any pending delayed start is
 * also cancelled. Both update dialogs send the user to the store listing, and only the optional
 * one can continue startup instead. A permission result with request code 16 resumes navigation.
 */
package com.core.ssvapp.ui.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.ui.select.SelectActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    ISplashPresenter<ISplashView> mPresenter;

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Injection above fills mPresenter, and the presenter is attached before the delayed start
        // is scheduled so it has a view when handleNextScreen runs.
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mHandler.postDelayed(() -> mPresenter.handleNextScreen(SplashActivity.this), 1000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so handleNextScreen never runs after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void gotoMainActivity(String groupRemovedMessage) {
        Intent intent = new Intent(this, MainActvity.class);
        intent.putExtra("EXTRA_GROUP_REMOVE_MESSAGE", groupRemovedMessage);
        startActivity(intent);
        // Finishing takes the splash screen off the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void gotoSelectActivity() {
        startActivity(new Intent(this, SelectActivity.class));
        finish();
    }

    @Override
    public void showVersionDialog() {
        AlertDialog alertDialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            alertDialog = new AlertDialog.Builder(this).create();
        else
            alertDialog = new AlertDialog.Builder(SplashActivity.this).create();

        alertDialog.setMessage(getString(R.string.update_app_content));
        // This no-op listener is replaced after show(), since the button only exists once the
        // dialog is shown.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cmd_hai), (dialog, which) -> {});
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cmd_iie), (dialog, which) -> {
            dialog.dismiss();
            // Declining continues the startup flow with the member check.
            mPresenter.checkExistMember();
        });
        alertDialog.setCancelable(false);
        // Once shown, the positive button gets its own click listener, which replaces the dialog's
        // handler, so tapping it opens the store without dismissing the dialog.
        alertDialog.show();
        //Override event
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> gotoStore(false));
    }

    @Override
    public void showForceUpdate() {
        AlertDialog alert;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            alert = new AlertDialog.Builder(this).create();
        else
            alert = new AlertDialog.Builder(this).create();

        alert.setMessage(getString(R.string.update_app_content));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cmd_hai), (dialog, which) -> {});
        // With no negative button and no cancelling, the store button is the only action this
        // dialog offers.
        alert.setCancelable(false);
        alert.show();
        //Override event
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> gotoStore(true));
        Button btnPositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        // Assumes the button's parent uses LinearLayout params; the button is then centred and
        // stretched to full width.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        btnPositive.setLayoutParams(layoutParams);
    }

    void gotoStore(boolean isForce) {
        final String appPackageName = getPackageName();
        try {
            // Tries the store app's market scheme first; if no activity can handle it, the web
            // listing is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 16 is the request code the presenter's handleSwitchScreen uses; navigation continues
        // whether or not the permission was granted.
        if (requestCode == 16) {
            mPresenter.handleForceGotoNextScreen();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
