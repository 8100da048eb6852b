/*
 * Shows a titled screen whose body is the text of the "term_of_service.txt" asset; the back arrow
 * finishes it. onCreate binds views, sets the title, then loads the text.
 */
package com.core.ssvapp.ui.setting.notification.termofservice;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.CommonUtils;

import java.io.IOException;

public class TermOfServiceAcivity extends BaseActivity {
    @BindView(R.id.view_title) TextView mTitle;
    @BindView(R.id.company_infor_service) TextView mTermOfService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // setUp must follow bind because it writes to mTitle, and the load follows for the same
        // reason with mTermOfService.
        setUp();
        loadTermOfService();
    }

    private void loadTermOfService() {
        try {
            String data = CommonUtils.loadJSONFromAsset(this,"term_of_service.txt");
            mTermOfService.setText(data);
        } catch (IOException e) {
            // A read error is only logged, so the body stays as laid out and no message reaches
            // the user.
            e.printStackTrace();
        }
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_term_of_service));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_company_service;
    }
    @OnClick (R.id.arrow_back_action) void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base teardown.
        super.onDestroy();
    }
}
