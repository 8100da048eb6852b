/*
 * Screen where the user types a code and taps the command button; the presenter checks the
 * account, verifies the code, and then calls back either to close with RESULT_OK or to open the
 * select screen.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.steptwo;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.ViewUtils;

import javax.inject.Inject;

public class InheritanceSettingAcitivityStep2 extends BaseActivity implements IInheritanceSettingViewStep2 {

    @Inject
    IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2> mPresenter;
    @BindView(R.id.view_title)
    TextView mTitle;

    @BindView(R.id.email_edt)
    EditText mEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onAttach below, otherwise mPresenter is still null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // getStringExtra returns null when the caller set no such extra; the presenter stores the
        // value as given.
        mPresenter.init(getIntent().getStringExtra("EXTRA_INHERITANCE_EMAIL"));
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_inheritance_step_2;
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_setting_inheritance_step2));
    }

    @OnClick(R.id.arrow_back_action)
    void back(){
        finish();
    }

    @OnClick(R.id.bt_inheritance_cmd)
    void send(){
        // The field's text becomes a non-null string, so when nothing was typed the presenter's
        // empty check sees an empty string.
        mPresenter.checkExistUser(mEditText.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Detaching here pairs with the onAttach in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void setResultSuccess() {
        // The calling screen receives RESULT_OK with no data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }
}
