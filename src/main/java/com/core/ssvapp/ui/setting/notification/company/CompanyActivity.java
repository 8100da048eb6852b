/*
 * Shows the company-information screen: after onCreate binds the views, setUp sets the title.
 * Three rows each open their own page (operation, privacy, terms of service), and the back arrow
 * closes the screen.
 */
package com.core.ssvapp.ui.setting.notification.company;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.setting.notification.operation.OperationActivity;
import com.core.ssvapp.ui.setting.notification.privacy.PrivacyActivity;
import com.core.ssvapp.ui.setting.notification.termofservice.TermOfServiceAcivity;

public class CompanyActivity extends BaseActivity {

    @BindView(R.id.view_title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // setUp reads mTitle, so it must run after ButterKnife.bind has filled that field.
        setUp();
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_company_information));
    }

    /**
     * Opens the given activity class with a plain intent and no extras; this screen stays on the
     * back stack beneath it.
     */
    void gotoPage(Class page){
        Intent intent = new Intent(this, page);
        startActivity(intent);
    }

    @OnClick(R.id.company_infor_operating)
    void clickOperate(){
        gotoPage(OperationActivity.class);
    }

    @OnClick(R.id.company_infor_policy)
    void clickPolicy(){
        gotoPage(PrivacyActivity.class);
    }

    @OnClick(R.id.company_service)
    void clickService(){
        gotoPage(TermOfServiceAcivity.class);
    }

    @OnClick(R.id.arrow_back_action)
    void back(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_manage;
    }
}
