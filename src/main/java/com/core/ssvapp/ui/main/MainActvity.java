/*
 * Hosts the main tabbed screen. A bottom bar switches fragments through MainNavigator, and an
 * injected presenter pushes titles, badge counts and dialogs back through IMainView. onCreate
 * injects and binds, attaches the presenter, and starts the sync, push-list and sound requests
 * before setUp builds the navigator and bottom bar. Intent extras choose the starting tab, whether
 * pushes are requested, and an optional removal message shown as a dialog. The presenter is
 * detached in onDestroy.
 */
package com.core.ssvapp.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.base.BaseFragment;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

import javax.inject.Inject;

public class MainActvity extends BaseActivity implements IMainView {

    @BindView(R.id.bottomBar)
    BottomBar mBottomBarView;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitleView;
    @BindView(R.id.main_content)
    FrameLayout mMainContentView;

    @Inject
    IMainPresenter<IMainView> mPresenter;

    MainNavigator mMainNavigator;

    TextView mAddGroupView;

    BottomBarTab mSchoolTab;

    BottomBarTab mNoticeTab;

    @Override
    public int getLayoutId() {
        return (R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because mPresenter stays null until it does and the next
        // lines call it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Defaults to true when the extra is missing, so a plain launch still requests the push
        // list.
        boolean requestPush = getIntent().getBooleanExtra("EXTRA_REQUEST_PUSH", true);
        // Attaching before any other presenter call lets the presenter's replies reach this view.
        mPresenter.onAttach(this);
        mPresenter.syncService();
        mPresenter.getListPushNotification(requestPush);
        mPresenter.getCurrentSound();
        // setUp calls initView and checkNotificationStatus, so it runs only after the presenter is
        // attached.
        setUp();
    }

    @Override
    protected void setUp() {
        setupAddGroup();
        // The navigator must exist before initBottomBar, because both tab listeners call
        // mMainNavigator.
        initNavigator();
        initBottomBar();
        mPresenter.initView();
        mPresenter.checkNotificationStatus(this);
        String messageRemoveGroup = getIntent().getStringExtra("EXTRA_GROUP_REMOVE_MESSAGE");
        // Shows the dialog only for real text; a null or empty extra shows nothing.
        if (!TextUtils.isEmpty(messageRemoveGroup)) showDialogremoveGroup(messageRemoveGroup);
    }

    void setupAddGroup() {
        mAddGroupView = findViewById(R.id.add_group_cmd);
        mAddGroupView.setOnClickListener(view -> startActivity(new Intent(MainActvity.this, AddGroupAcivity.class)));
    }

    void initNavigator() {
        mMainNavigator = new MainNavigator(R.id.main_content, MainActvity.this, getSupportFragmentManager());
    }


    void initBottomBar() {
        String typeNotification = getIntent().getStringExtra("EXTRA_NOTIFICATION_TYPE");
        // Any non-null value other than "0" starts on position 1. For example, "2" opens position
        // 1, while a missing extra or "0" opens position 0. The tab is selected before the
        // listeners below are attached.
        if (typeNotification != null && !typeNotification.equals("0")) {
            mBottomBarView.selectTabAtPosition(1);
        } else {
            mBottomBarView.selectTabAtPosition(0);
        }

        // The school tab is found by id and the notice tab by position. The badge setters below
        // write to these two references.
        mSchoolTab = mBottomBarView.getTabWithId(R.id.tab_school);
        mNoticeTab = mBottomBarView.getTabAtPosition(1);

        mBottomBarView.setOnTabSelectListener(tabId -> {
            mMainNavigator.showFragment(tabId);
            mPresenter.updateTitle(tabId);
        });
        // Reselecting the current tab repeats the same work as selecting it: the fragment is shown
        // again and the title is refreshed.
        mBottomBarView.setOnTabReselectListener(tabId -> {
            mMainNavigator.showFragment(tabId);
            mPresenter.updateTitle(tabId);
        });
    }

    @Override
    protected void onDestroy() {
        Log.i("MainAc", "onDestroy");
        // Drops the navigator reference, then detaches the presenter before the base class tears
        // down.
        mMainNavigator = null;
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showTitle(int title) {
        // title is a string resource id, not literal text.
        mToolBarTitleView.setText(getString(title));
    }

    @Override
    public void showOrHideAddGroup(int show) {
        // The value goes straight to setVisibility, so callers pass View visibility constants.
        mAddGroupView.setVisibility(show);
    }

    @Override
    public void showUnReadEmail(int count) {
        mSchoolTab.setBadgeCount(count);
    }

    @Override
    public void showNoticeUnread(int count) {
        mNoticeTab.setBadgeCount(count);
    }

    @Override
    public void showOrHidePr(int show) {

    }

    @Override
    public void showPrUnread(int count) {
        mBottomBarView.getTabWithId(R.id.tab_pr).setBadgeCount(count);
    }

    @Override
    public void reloadData() {
        // Covers only the fragments created so far, meaning the tabs already visited.
        for (BaseFragment fragment : mMainNavigator.getAllFragment()) {
            if (fragment != null) {
                // request code 3 tells the fragments that their data changed
                fragment.onActivityResult(3, Activity.RESULT_OK, null);
            }
        }
    }

    @Override
    public void showDialogEnable(int show) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle(getString(R.string.app_notificcation_title))
                .setMessage(getString(show))
                .setPositiveButton(R.string.app_cmd_ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void showDialogremoveGroup(String str) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setMessage(str)
                .setPositiveButton(R.string.app_cmd_ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("MainAc", "onResume");
        // Each resume first asks the presenter to refresh the view, then makes every created
        // fragment reload.
        if (null != mPresenter) {
            mPresenter.updateView();
        }
        reloadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("MainAc", "onPause");
        if (null != mPresenter) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hands the navigator the current fragment manager, so later transactions go through it.
        mMainNavigator.onResume(getSupportFragmentManager());
    }
}
