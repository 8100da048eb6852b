/*
 * Hosts the first step of setting an inheritance email. The user types an address, the injected
 * presenter validates it and talks to the server, and this screen reacts through the
 * IInheritanceSettingViewStep1 callbacks. The presenter is attached in onCreate and detached in
 * onDestroy. A confirmed setup opens step two with the address as an extra, and the unsubscribe
 * button opens a separate activity. When either child screen returns RESULT_OK, the input field is
 * cleared.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.stepone;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingAcitivityStep2;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritanceActivity;
import com.core.ssvapp.utils.ViewUtils;

import javax.inject.Inject;

public class InheritanceSettingAcitivityStep1 extends BaseActivity implements IInheritanceSettingViewStep1{

    @BindView(R.id.view_title)
    TextView mTitle;
    @Inject
    IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1> mPresenter;
    @BindView(R.id.email_edt)
    EditText mInheritanceEdt;
    @BindView(R.id.layout_inheritance)
    LinearLayout mLayoutInheritance;
    @BindView(R.id.inheritancemail_address)
    TextView mInheritanceAddress;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onAttach, because mPresenter is null until then. Views are
        // bound before init because init calls back into mLayoutInheritance and
        // mInheritanceAddress.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
        // init needs the view to be attached already, since it calls back through getMvpView to
        // show or hide the stored inheritance address.
        mPresenter.init();

        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_inheritance_step_1;
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_setting_inheritance_step1));
    }

    @OnClick(R.id.arrow_back_action)
    void back()
    {
        finish();
    }

    @OnClick(R.id.bt_inheritance_cmd)
    void addInheritanceEmail()
    {
        // The raw text goes to the presenter, which checks the network connection, emptiness and
        // email format before it sends any request.
        mPresenter.checkExistUser(mInheritanceEdt.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Detaching first removes the presenter's Realm change listener, so later account changes
        // no longer call back into this destroyed screen.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        AlertDialog.Builder builder;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            builder = new AlertDialog.Builder(this);
        }else{
            builder = new AlertDialog.Builder(this);
        }
        // Shown when the server answers 201 to the inheritance check. OK resubmits with load true
        // so the presenter shows loading again, and Cancel only closes the dialog.
        // setCancelable(false) keeps back presses and outside taps from closing it without a
        // choice.
        builder.setTitle(getString(R.string.setting_inheritance_dialog_title))
                .setMessage(getString(R.string.msg_017))
                .setPositiveButton(R.string.app_cmd_ok, (dialog, which) -> {
                    mPresenter.requestInheritance(true);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.app_cmd_cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void setupSuccess(String email) {
        Intent intentStep2 = new Intent(this,InheritanceSettingAcitivityStep2.class);
        // The address is sent under the EXTRA_INHERITANCE_EMAIL key, and request code 5 links the
        // result to onActivityResult.
        intentStep2.putExtra("EXTRA_INHERITANCE_EMAIL",email);
        startActivityForResult(intentStep2, 5);
    }

    @Override
    public void showOrHideLayoutInheritanceAddress(int i) {
        // The int goes straight to setVisibility; the presenter passes 8 (View.GONE) for no stored
        // address and 0 (View.VISIBLE) otherwise.
        mLayoutInheritance.setVisibility(i);
    }

    @Override
    public void showInheritanceEmail(String email) {
        mInheritanceAddress.setText(email);
    }

    @Override
    public void gotoUnsubInheritanceEmail() {
        Intent intent = new Intent(this,UnsubInheritanceActivity.class);
        // Request code 10 marks this launch so onActivityResult can recognise the unsubscribe
        // result.
        startActivityForResult(intent, 10);
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }

    @OnClick(R.id.btn_unsub_email)
    void clickUnsub()
    {
        gotoUnsubInheritanceEmail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 5 with RESULT_OK clears the field and then also reaches the else branch below, so
        // super.onActivityResult runs for it. Only code 10 skips super. Any other code goes
        // straight to super.
        if(requestCode ==5)
        {
            if(resultCode==RESULT_OK)
            {
                mInheritanceEdt.setText("");
            }
        }
        if(requestCode ==10) {
            if (resultCode == RESULT_OK) {
                mInheritanceEdt.setText("");
            }
        }else
        {
            super.onActivityResult(requestCode,resultCode,data);
        }
    }
}
