/*
 * Screen that shows magazine choices and sends the user on to a register or update form. setUp
 * attaches the presenter and passes it the blank email, magazine data and action read from the
 * launching intent. The presenter then calls back to fill the checkbox layout, radio group and
 * HTML title. The register button asks the presenter to load a form, and the presenter picks the
 * register or update screen. A successful result from either form, or a member-not-exist signal,
 * closes this screen with RESULT_OK.
 */
package com.core.ssvapp.ui.magazine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.MagazineCheckBox;
import com.core.ssvapp.ui.custom.MagazineRadioButton;
import com.core.ssvapp.ui.form.FormAcivity;
import com.core.ssvapp.ui.update_profile.UpdateProfileActivity;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class MagazinActivity extends BaseActivity implements IMagazinView {

    @Inject
    IMagazinePresenter<IMagazinView> mPresenter;
    @BindView(R.id.magazine_layout)
    LinearLayout mMagazinLayout;
    @BindView(R.id.magazine_rg)
    RadioGroup mMagazineRGroup;
    @BindView(R.id.view_title)
    TextView mTitle;
    @BindView(R.id.magazine_title)
    WebView magazineTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_magazine;
    }

    @Override
    protected void setUp() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attach happens before init, so any callback made from init finds the view already
        // attached.
        mPresenter.onAttach(this);
        mTitle.setText(R.string.magazine_title);
        Intent intent = getIntent();
        String email_blank = intent.getStringExtra("EXTRA_BLANK_EMAIL");
        // Read as Serializable and cast, so the sender must put a MagazineResponse under this key;
        // a missing extra passes through to init as null.
        MagazineResponse magazineData = (MagazineResponse) intent.getSerializableExtra("EXTRA_MAGAZINE");
        String action = intent.getStringExtra("EXTRA_ACTION");
        mPresenter.init(email_blank, this, magazineData, action);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showMagazine(ArrayList<MagazineCheckBox> arrayList) {
        // Clearing first keeps repeated calls from stacking duplicate checkboxes.
        mMagazinLayout.removeAllViews();
        mMagazinLayout.setVisibility(View.VISIBLE);
        for (MagazineCheckBox checkBox : arrayList) {
            mMagazinLayout.addView(checkBox);
        }
    }

    @Override
    public void showMagazineRG(ArrayList<MagazineRadioButton> arrayList) {
        // Same replace-then-show pattern for the radio group, so only the latest set of buttons
        // can be selected.
        mMagazineRGroup.removeAllViews();
        mMagazineRGroup.setVisibility(View.VISIBLE);
        for (MagazineRadioButton radioButton : arrayList ) {
            mMagazineRGroup.addView(radioButton);
        }
    }

    @OnClick(R.id.register_group)
    void registerGroup() {
        mPresenter.loadForm();
    }

    @Override
    public void gotoAddGroupForm(String action, String blankEmail, FormRegisterResponse response
            , ArrayList<Integer> groupList, ArrayList<String> arrayBlankList) {
        Intent intent = new Intent(MagazinActivity.this, FormAcivity.class);
        intent.putExtra("EXTRA_BLANK_EMAIL", blankEmail);
        intent.putExtra("EXTRA_FORM_REGISTER", response);
        // The action string is stored under the EXTRA_GROUP_ID key, not under an action key.
        intent.putExtra("EXTRA_GROUP_ID", action);
        intent.putExtra("EXTRA_GROUP_LIST", groupList);
        intent.putExtra("EXTRA_BLANK_LIST", arrayBlankList);
        // Request code 1 marks the register form; onActivityResult matches on it.
        startActivityForResult(intent, 1);
    }

    @Override
    public void gotoUpdateGroupAcivity(String action, String blankEmail, FormUpdateResponse response
            , ArrayList<Integer> groupList, ArrayList<String> arrayBlankList, ArrayList<Integer> arrayUncheckList) {
        Intent intent = new Intent(MagazinActivity.this, UpdateProfileActivity.class);
        intent.putExtra("EXTRA_BLANK_EMAIL", blankEmail);
        intent.putExtra("EXTRA_FORM_UPDATE", response);
        intent.putExtra("EXTRA_GROUP_ID", action);
        intent.putExtra("EXTRA_GROUP_LIST", groupList);
        intent.putExtra("EXTRA_BLANK_LIST", arrayBlankList);
        intent.putExtra("EXTRA_UNCHECK_LIST", arrayUncheckList);
        // Request code 6 marks the update form.
        startActivityForResult(intent, 6);
    }

    @Override
    public void onMemberNotExist() {
        // Finishes with RESULT_OK and no data, the same result the form screens produce through
        // onActivityResult, so the caller cannot tell the two apart.
        setResult(RESULT_OK, null);
        finish();
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(MagazinActivity.this);
    }

    @Override
    public void showMagazineTitle(String title) {
        // A transparent background lets the screen behind show through, and loading with a null
        // base URL renders the title as an HTML string.
        magazineTitle.setBackgroundColor(0x00000000);
        magazineTitle.loadDataWithBaseURL(null, title, "text/html", "utf-8", null);
    }

    @OnClick(R.id.arrow_back_action)
    void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the form, leaves this screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 6) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
