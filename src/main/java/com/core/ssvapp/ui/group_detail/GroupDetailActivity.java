/*
 * Group detail screen. setUp injects and attaches the presenter, creates the password dialog with
 * this activity as its callback, and passes the EXTRA_GROUP_ID extra to the presenter's init.
 * Button taps go straight to presenter calls. View methods such as showGroupDetail and
 * showOrHideAbsView fill the views, and the goto methods start child screens for a result with
 * request codes 1, 2, 3 and 6. When the abs screens return OK, the abs panel is loaded again.
 */
package com.core.ssvapp.ui.group_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.custom.DialogPassword;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.addabs.AddAbsActivity;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.magazine.MagazinActivity;
import com.core.ssvapp.ui.update_profile.UpdateProfileActivity;
import com.core.ssvapp.ui.updateabs.UpdateAbsActivity;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows one group (EXTRA_GROUP_ID is its blank e-mail) with its absence panel, and leads to the
 * absence report, the profile update and the withdrawal. Finishes with RESULT_OK after a
 * withdrawal, which also closes the mail list that started it.
 */
public class GroupDetailActivity extends BaseActivity implements IGroupDetailView, DialogPassword.CallBack {

    @Inject
    IGroupDetailPresenter<IGroupDetailView> mPresenter;
    @BindView(R.id.view_title)
    TextView viewTitle;
    @BindView(R.id.group_detail_name)
    TextView groupNameView;
    @BindView(R.id.group_detail_descriptions)
    TextView descriptionsView;
    @BindView(R.id.layout_abs)
    LinearLayout absLayout;
    @BindView(R.id.abs_body)
    TextView absBodyView;
    @BindView(R.id.btn_add_abs)
    Button btnAddAbs;
    @BindView(R.id.btn_update_abs)
    Button btnUpdateAbs;
    @BindView(R.id.btn_update_profile)
    Button btnUpdateProfile;

    /**
     * Created once in setUp and reused: showDialogProtected shows it and closeDialog dismisses it.
     */
    private DialogPassword mDialogPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void setUp() {
        // Inject before onAttach and bind before any view method runs, since mPresenter and the
        // bound views are null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        viewTitle.setText(R.string.sb1_group_detail_title);
        mDialogPassword = new DialogPassword(this);
        mDialogPassword.setCallBack(this);
        // A missing extra is passed to init as null.
        mPresenter.init(getIntent().getStringExtra("EXTRA_GROUP_ID"), this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.arrow_back_action)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_add_abs)
    void onAddAbs() {
        mPresenter.gotoAddNewAbs();
    }

    @OnClick(R.id.btn_update_abs)
    void onUpdateAbs() {
        mPresenter.gotoUpdateAbs();
    }

    @OnClick(R.id.btn_update_profile)
    void onUpdateProfile() {
        // 6 is also the request code gotoUpdateGroupAcivity uses when it starts the profile update
        // screen.
        mPresenter.checkExistUser(6);
    }

    @OnClick(R.id.btn_withdraw)
    void onWithdraw() {
        showWithdrawDialog();
    }

    @Override
    public void showGroupDetail(String groupName, String descriptions) {
        groupNameView.setText(groupName);
        descriptionsView.setText(descriptions);
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap does not close it and one of the
     * two buttons must be chosen.
     */
    @Override
    public void showWithdrawDialog() {
        // As in the mail list, "yes" is the negative button and runs the action.
        new AlertDialog.Builder(this)
                .setMessage(R.string.sb1_withdraw_confirm)
                .setNegativeButton(R.string.el_hai, (dialog, which) -> {
                    // The dialog is dismissed only after the presenter call returns.
                    mPresenter.checkExistUser(0);
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.el_iie, (dialog, which) -> dialog.dismiss())
                .setCancelable(false).show();
    }

    @Override
    public void showOrHideAbsView(boolean absShow, boolean absDisconect, String absTitle, String absTitleColor,
                                  String magazineTitle, String magazineTitleColor, String absConfBtnStr, String absBody) {
        // absShow controls the whole panel and absDisconect only the update button, so that button
        // can be hidden while the panel stays visible.
        absLayout.setVisibility(absShow ? View.VISIBLE : View.GONE);
        btnUpdateAbs.setVisibility(absDisconect ? View.VISIBLE : View.GONE);
        absBodyView.setText(absBody);
        setButton(btnAddAbs, absTitle, absTitleColor);
        // A null colour is passed here, so the update button always keeps its layout background.
        setButton(btnUpdateAbs, absConfBtnStr, null);
        setButton(btnUpdateProfile, magazineTitle, magazineTitleColor);
    }

    /**
     * Empty text keeps the layout's label; an empty or unparsable colour keeps its background.
     */
    private void setButton(Button button, String text, String color) {
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
        if (!TextUtils.isEmpty(color)) {
            try {
                // For example, "#FF0000" sets red, while "#12" makes parseColor throw
                // IllegalArgumentException, which is caught below.
                button.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                // The failure is only logged, and the button keeps its previous background.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void gotoAddAbs(String groupID, String blankEmail) {
        Intent intent = new Intent(this, AddAbsActivity.class);
        intent.putExtra("EXTRA_GROUP_ID", groupID);
        intent.putExtra("EXTRA_BLANK_EMAIL", blankEmail);
        // Request code 1: onActivityResult reloads the abs panel when this returns RESULT_OK.
        startActivityForResult(intent, 1);
    }

    @Override
    public void gotoUpdateAbs(String groupID, String blankEmail) {
        Intent intent = new Intent(this, UpdateAbsActivity.class);
        intent.putExtra("EXTRA_GROUP_ID", groupID);
        intent.putExtra("EXTRA_BLANK_EMAIL", blankEmail);
        // Request code 2 is handled the same way as 1 in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    public void gotoUpdateGroupAcivity(String baseURL, FormUpdateResponse formUpdateResponse) {
        // The presenter only uses the six-argument form.
    }

    /**
     * Extras as MagazinActivity puts them: the first argument under EXTRA_GROUP_ID (the update
     * screen's fallback address), the unchecked addresses and ids under EXTRA_BLANK_LIST and
     * EXTRA_UNCHECK_LIST.
     */
    @Override
    public void gotoUpdateGroupAcivity(String groupName, String baseEmail, FormUpdateResponse formUpdateResponse,
                                       ArrayList<Integer> groupList, ArrayList<String> idList, ArrayList<Integer> photoCount) {
        Intent intent = new Intent(this, UpdateProfileActivity.class);
        intent.putExtra("EXTRA_BLANK_EMAIL", baseEmail);
        intent.putExtra("EXTRA_FORM_UPDATE", formUpdateResponse);
        intent.putExtra("EXTRA_GROUP_ID", groupName);
        intent.putExtra("EXTRA_GROUP_LIST", groupList);
        intent.putExtra("EXTRA_BLANK_LIST", idList);
        intent.putExtra("EXTRA_UNCHECK_LIST", photoCount);
        // Request code 6 is not checked in onActivityResult, so this screen's result causes no
        // reload.
        startActivityForResult(intent, 6);
    }

    @Override
    public void gotoMagazine(String url, MagazineResponse magazineResponse) {
        Intent intent = new Intent(this, MagazinActivity.class);
        intent.putExtra("EXTRA_BLANK_EMAIL", url);
        intent.putExtra("EXTRA_MAGAZINE", magazineResponse);
        intent.putExtra("EXTRA_ACTION", "ACTION_UPDATE");
        // Request code 3 is not checked in onActivityResult either.
        startActivityForResult(intent, 3);
    }

    @Override
    public void showDialogProtected() {
        mDialogPassword.show();
    }

    @Override
    public void closeDialog() {
        mDialogPassword.dissmissDialog();
    }

    @Override
    public void onEnterPass(String pass) {
        // The text goes to the presenter unchanged, and the dialog is not closed here; closeDialog
        // does that.
        mPresenter.confirmGroupProtected(pass);
    }

    @Override
    public void onWithdrawalSuccess() {
        // Setting RESULT_OK before finish lets the caller tell a withdrawal apart from a plain
        // back, which leaves RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an absence is reported (1) or cancelled (2) the panel is loaded again.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // Request codes 3 and 6, and any result that is not OK, fall through with no reload.
            mPresenter.getDetailGroupAbsentlateInfo();
        }
    }
}
