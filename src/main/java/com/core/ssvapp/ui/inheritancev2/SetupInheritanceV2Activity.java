/*
 * Screen that shows the member's id, secret password and whether inheritance is configured, and
 * lets the user submit a PIN typed twice. Its presenter is injected and its views are bound, then
 * the presenter is attached and initialised. The presenter reads the two PIN fields back through
 * getPinCodeView and getRePinCodeView and pushes display updates through the other view methods.
 * The setup button forwards to the presenter, and the back arrow closes the screen.
 */
package com.core.ssvapp.ui.inheritancev2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

import javax.inject.Inject;

public class SetupInheritanceV2Activity extends BaseActivity implements ISetupInheritanceV2View {
    @Inject
    ISetupInheritanceV2Presenter<ISetupInheritanceV2View> mPresenter;
    @BindView(R.id.view_title)
    TextView mToolbarTextView;
    @BindView(R.id.txt_not_set_view)
    TextView mNotSetView;
    @BindView(R.id.txt_configured_view)
    TextView mConfiguredView;
    @BindView(R.id.txt_guide_view)
    TextView mGuideView;
    @BindView(R.id.txt_app_id_view)
    TextView mAppIdView;
    @BindView(R.id.txt_secret_view)
    TextView mSercetView;
    @BindView(R.id.input_pin_view)
    EditText mInputPinView;
    @BindView(R.id.input_repin_view)
    EditText mInputRePinView;
    @BindView(R.id.bt_setup_cmd)
    Button mButtonSetup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so that mPresenter is set before onAttach and setUp use it.
        getActivityComponent().inject(this);
        // Binding must come before setUp, because the presenter's init takes the PIN EditTexts
        // from this view; the unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(SetupInheritanceV2Activity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        mToolbarTextView.setText(R.string.in_screen_title_v2);
        // Runs after onAttach, so the presenter already holds this view when init queries it.
        mPresenter.init(SetupInheritanceV2Activity.this);
    }

    @OnClick(R.id.bt_setup_cmd)
    void onSetup(){
        mPresenter.onSetupInheritance();
    }

    @OnClick(R.id.arrow_back_action)
    void onBack(){
        finish();
    }

    @Override
    public void showMyId(String id) {
        mAppIdView.setText(id);
    }

    @Override
    public void showSecretPass(String pass) {
        mSercetView.setText(pass);
    }

    @Override
    public void showOrHideNotInheritance(boolean isSetupOk) {
        // The two labels are mutually exclusive: true shows only the configured label, false shows
        // only the not-set label, and the guide text switches to match.
        mNotSetView.setVisibility(isSetupOk ? View.GONE : View.VISIBLE);
        mConfiguredView.setVisibility(isSetupOk ? View.VISIBLE : View.GONE);
        mGuideView.setText(isSetupOk ? R.string.in_guide_configured : R.string.in_guide_not_set);
    }

    @Override
    public EditText getPinCodeView() {
        return mInputPinView;
    }

    @Override
    public EditText getRePinCodeView() {
        return mInputRePinView;
    }

    @Override
    public void setEnableBtn(boolean enable) {
        mButtonSetup.setEnabled(enable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_inheritance_v2;
    }
}
