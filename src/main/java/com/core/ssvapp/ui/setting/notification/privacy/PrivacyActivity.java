/*
 * Shows a titled screen whose body is the text of the "privacy_policy.txt" asset, closed by the
 * back arrow. onCreate binds views, sets the title through setUp, then fills the body.
 */
package com.core.ssvapp.ui.setting.notification.privacy;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.CommonUtils;

import java.io.IOException;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.view_title) TextView mTitle;
    @BindView(R.id.company_infor_policy_txt) TextView mPrivacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUp and loadPrivacy both write to bound views, so binding has to run first.
        ButterKnife.bind(this);
        setUp();
        loadPrivacy();
    }

    private void loadPrivacy() {
        try {
            String data = CommonUtils.loadJSONFromAsset(this,"privacy_policy.txt");
            mPrivacy.setText(data);
        } catch (IOException e) {
            // If the asset cannot be read, the failure is only logged; the screen stays open with
            // the layout's own text.
            e.printStackTrace();
        }
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_privacy));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_company_privacy_policy;
    }
    @OnClick (R.id.arrow_back_action) void back() {
        finish();
    }
}
