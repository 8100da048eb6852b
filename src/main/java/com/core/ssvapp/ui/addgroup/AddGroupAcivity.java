/*
 * Screen where the user types or scans a group email and starts joining that group. Clicks go to
 * the injected presenter, which validates the address, runs the server checks and calls back into
 * this screen to show the password dialog, open the magazine or form screen, or return to the
 * select screen. onCreate injects and binds before attaching the presenter, which is detached in
 * onDestroy.
 */
package com.core.ssvapp.ui.addgroup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.custom.DialogPassword;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.barcode.ScannerActivity;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.form.FormAcivity;
import com.core.ssvapp.ui.magazine.MagazinActivity;
import com.core.ssvapp.utils.ViewUtils;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddGroupAcivity extends BaseActivity implements IAddGroupView, DialogPassword.CallBack {
    @BindView(R.id.view_title)
    TextView mTitle;
    @BindView(R.id.blank_email_edt)
    EditText mEditText;
    @Inject
    IAddGroupPresenter<IAddGroupView> mPresenter;

    private DialogPassword mDialogPassword;

    private static final int RC_BARCODE_CAPTURE = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setUp, which writes to the views this binds.
        inject();
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_add_group));
        mDialogPassword = new DialogPassword(this);
        mDialogPassword.setCallBack(this);
        // A missing extra gives null, which the EditText shows as empty text.
        String blankEmail = getIntent().getStringExtra("EXTRA_BLANK_EMAIL");
        mEditText.setText(blankEmail);
    }


    void inject() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    @OnClick(R.id.arrow_back_action)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.register_group)
    void registerGroup() {
        // Sends the raw text; trimming, format and duplicate checks happen in the presenter.
        mPresenter.addGroup(mEditText.getText().toString(), AddGroupAcivity.this);
    }


    @OnClick(R.id.layout_scan)
    void scanQrCode() {
        Intent dialogIntent = new Intent(this, ScannerActivity.class);
        // Request code 2 marks the scanner; onActivityResult puts its result into the email field.
        startActivityForResult(dialogIntent, 2);
    }



    @Override
    public void gotoAddGroupForm(String blankEmail, ArrayList<Integer> groupList, FormRegisterResponse formRegisterResponse) {
        Intent dialogIntent = new Intent(this, FormAcivity.class);
        dialogIntent.putExtra("EXTRA_BLANK_EMAIL", blankEmail);
        dialogIntent.putExtra("EXTRA_FORM_REGISTER", formRegisterResponse);
        dialogIntent.putExtra("EXTRA_GROUP_LIST", groupList);
        // Request code 1 is shared with gotoMagazine, so either screen returning RESULT_OK also
        // closes this one.
        startActivityForResult(dialogIntent, 1);
    }

    @Override
    public void showDialogProtected() {
        mDialogPassword.show();
        // Re-registering the callback keeps onEnterPass wired to this activity each time the
        // dialog is shown.
        mDialogPassword.setCallBack(this);
    }

    @Override
    public void closeDialog() {
        mDialogPassword.dissmissDialog();
    }

    @Override
    public void gotoMagazine(String blankEmail, MagazineResponse magazineResponse) {
        Intent dialogIntent = new Intent(this, MagazinActivity.class);
        dialogIntent.putExtra("EXTRA_BLANK_EMAIL", blankEmail);
        dialogIntent.putExtra("EXTRA_MAGAZINE", magazineResponse);
        dialogIntent.putExtra("EXTRA_ACTION", "ACTION_REGISTER");
        startActivityForResult(dialogIntent, 1);
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    Barcode barcode = data.getParcelableExtra("Barcode");
                    // onError is used to display the success message too.
                    onError(R.string.barcode_success);
                    mEditText.setText(barcode.displayValue);
                } else {
                    onError(R.string.barcode_failure);
                }
            } else {
                // The result code is turned into its status name and inserted into the
                // barcode_error text.
                onError(String.format(getString(R.string.barcode_error),
                        CommonStatusCodes.getStatusCodeString(resultCode)));
            }
        }else if (requestCode == 2) {
            // Any returned data fills the field from EXTRA_QR_CODE, whatever the result code.
            if (data != null) {
                mEditText.setText(data.getStringExtra("EXTRA_QR_CODE"));
            }
        } else if (requestCode == 1) {
            // Only RESULT_OK from the form or magazine screen closes this one; other results leave
            // it open to try again.
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }


    }


    @Override
    public void onEnterPass(String pass) {
        // The presenter rejects an empty password locally and sends any other to the server.
        mPresenter.confirmGroupProtected(pass);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_group;
    }
}
