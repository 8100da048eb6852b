/*
 * Shows a titled screen whose body is the text of the "operation_company.txt" asset, with a back
 * arrow that closes it. onCreate binds the annotated views, sets the title in setUp, then loads
 * the asset into the body view.
 */
package com.core.ssvapp.ui.setting.notification.operation;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.CommonUtils;

import java.io.IOException;

public class OperationActivity extends BaseActivity {
    @BindView(R.id.company_operating_txt) TextView mCompanyOperation;
    @BindView(R.id.view_title)
    TextView mTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before setUp and the loader, since both write to the bound text
        // views.
        ButterKnife.bind(this);
        setUp();
        loadOperationCompany();
    }

    private void loadOperationCompany() {
        try {
            String data = CommonUtils.loadJSONFromAsset(this,"operation_company.txt");
            mCompanyOperation.setText(data);
        } catch (IOException e) {
            // On a read failure the stack trace is only logged, and the body keeps whatever text
            // the layout gave it.
            e.printStackTrace();
        }
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_operation_company_infor));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_company_operation;
    }

    @OnClick (R.id.arrow_back_action) void back() {
        finish();
    }
}
