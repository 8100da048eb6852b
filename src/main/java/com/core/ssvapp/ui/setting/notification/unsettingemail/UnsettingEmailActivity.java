/*
 * Screen for removing one sub-email from the groups the user selects. inject attaches the
 * presenter and hands it the SubEmailItemRes from the intent, which the presenter turns into group
 * checkboxes shown here. The save button asks the presenter to check the member and then
 * unsubscribe domain by domain. After each domain succeeds, showSuccessUnsubOneByOne passes
 * control back to the presenter, and showUnSubscribeSuccess ends the screen with RESULT_OK.
 */
package com.core.ssvapp.ui.setting.notification.unsettingemail;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.SubEmailRealm;
import com.core.ssvapp.data.network.response.SubEmailItemRes;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.GroupCheckBox;
import com.core.ssvapp.ui.custom.SubEmailCheckboxCustom;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UnsettingEmailActivity extends BaseActivity implements IUnsettingEmailView {
    @BindView(R.id.layout_subemail_container) LinearLayout mLayoutSubEmails;
    @BindView(R.id.view_title) TextView mTitle;
    @BindView(R.id.subemail_address) TextView mSubEmail;
    @BindView(R.id.group_subscribe) LinearLayout mGroupSub;
    @Inject
    IUnSettingEmailPresenter<IUnsettingEmailView> mPresenter;
    private ArrayList<SubEmailCheckboxCustom> mSubEmailCheckboxs = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // inject must follow bind because init at once calls showGroupSub and showSubEmail, which
        // write into mGroupSub and mSubEmail.
        inject();
        setUp();
    }

    void inject() {
        getActivityComponent().inject(this);
        // Stores the Unbinder with the base activity.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The starting Intent must carry a SubEmailItemRes under "EXTRA_SUBEMAIL", because init
        // reads its groups and subemail directly.
        mPresenter.init(this, (SubEmailItemRes)getIntent().getSerializableExtra("EXTRA_SUBEMAIL"));
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_unsetting_email));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unsetting_subemail;
    }

    @OnClick(R.id.arrow_back_action) void back() {
        finish();
    }
    @OnClick(R.id.btn_unsetting_subemail_save) void save() {
        // All validation, including the network state and at least one checked group, happens in
        // the presenter.
        mPresenter.checkExistUser();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
    @Override
    public void showSubEmails(List<SubEmailRealm> data) {
        // Each entry gets an unchecked checkbox, kept in mSubEmailCheckboxs and appended to the
        // container, so repeated calls add rows rather than replace them.
        for (SubEmailRealm item: data) {
            SubEmailCheckboxCustom subEmailCheckboxCustom = new SubEmailCheckboxCustom(this);
            subEmailCheckboxCustom.setData(item.email);
            subEmailCheckboxCustom.setChecked(false);
            mSubEmailCheckboxs.add(subEmailCheckboxCustom);
            mLayoutSubEmails.addView(subEmailCheckboxCustom);
        }
    }

    @Override
    public void showUnSubscribeSuccess(){
        // RESULT_OK lets the starting activity know the unsubscribe run completed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSuccessUnsubOneByOne() {
        // Round trip: the view hands control back so the presenter can send the next domain or
        // finish.
        mPresenter.handleUnSubEmail();
    }

    @Override
    public void showSubEmail(String subemail) {
        mSubEmail.setText(subemail);
    }

    @Override
    public void showGroupSub(ArrayList<GroupCheckBox> groupCheckBoxes) {
        for (GroupCheckBox groupCheckBox: groupCheckBoxes) {
            mGroupSub.addView(groupCheckBox);
        }
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }
}
