/*
 * Screen that lets the user delete their data and log out, handing each decision to the injected
 * presenter. Tapping the delete button asks the presenter to confirm, and the presenter calls back
 * showConfirmDialog. The dialog's positive button starts the presenter's logout. gotoLoginPage
 * ends the flow once the presenter has finished.
 */
package com.core.ssvapp.ui.logoutdetail;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.ViewUtils;

import javax.inject.Inject;

public class LogoutDetailActivity extends BaseActivity implements ILogoutDetailView {

    @Inject
    ILogoutPresenter<ILogoutDetailView> mPresenter;
    @BindView(R.id.view_title)
    TextView mViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    /**
     * Order matters: injection sets mPresenter and binding sets mViewTitle, and both must exist
     * before the presenter attaches and the title is set.
     */
    @Override
    protected void setUp() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        mViewTitle.setText(getString(R.string.menu_dig_logout_title));
    }

    @Override
    protected void onDestroy() {
        // Detaches first so the presenter releases this view before the activity itself is
        // destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.delete_data)
    void deleteData() {
        mPresenter.confirmLogout();
    }

    @Override
    public void showConfirmDialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        // Not cancelable, so only the two buttons close it; confirming starts the deletion, clears
        // every notification the app has posted, then dismisses the dialog.
        builder.setTitle(getString(R.string.menu_dig_logout_title))
                .setMessage(getString(R.string.menu_dig_logout_content))
                .setPositiveButton(R.string.menu_dig_logout_ok,
                        (dialog, which) -> {
                            mPresenter.logout();
                            ((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE)).cancelAll();
                            dialog.dismiss();
                        })
                .setNegativeButton(R.string.menu_dig_logout_cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void gotoLoginPage() {
        ViewUtils.gotoSelectActivity(this);
    }

    @Override
    public void deleteUserOneByOne() {
        mPresenter.deleteUserOneByOne();
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack() {
        finish();
    }
}
