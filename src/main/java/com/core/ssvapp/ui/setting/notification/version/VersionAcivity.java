/*
 * Reads the installed version name, shows it, and has the presenter fetch the latest one;
 * showLatestVersion then fills in the latest and shows the update button only when the presenter
 * found it newer. The presenter is injected and attached in onCreate before setUp, because setUp's
 * checkVersion reports back through the view; onDestroy detaches it.
 */
package com.core.ssvapp.ui.setting.notification.version;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Shows the installed version and the latest one from the app server, with a store button when
 * the latest is newer.
 */
public class VersionAcivity extends BaseActivity implements IVersionView {

    @Inject
    VersionPresenter<IVersionView> mPresenter;

    TextView mLatestView;

    View mUpdateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // These views are looked up by hand, so they exist only after setUp runs.
        mLatestView = findViewById(R.id.version_latest);
        mUpdateView = findViewById(R.id.btn_version_update);
        mUpdateView.setOnClickListener(v -> gotoStore());
        findViewById(R.id.arrow_back_action).setOnClickListener(v -> finish());
        String currentVersion = "";
        try {
            // versionName of this app's own installed package; the catch leaves the initial value
            // in place.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        ((TextView) findViewById(R.id.version_current)).setText(getString(R.string.sa_version_current, currentVersion));
        mPresenter.checkVersion(currentVersion);
    }

    @Override
    public void showLatestVersion(String latestVersion, boolean canUpdate) {
        mLatestView.setText(getString(R.string.sa_version_latest, latestVersion));
        mUpdateView.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
    }

    void gotoStore() {
        final String appPackageName = getPackageName();
        try {
            // Opens the listing through the market scheme, which a store app handles; with none
            // installed, ActivityNotFoundException leads to the web page below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version;
    }
}
