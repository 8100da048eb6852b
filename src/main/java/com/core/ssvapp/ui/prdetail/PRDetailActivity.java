/*
 * Shows a screen built from the activity_pr_detail layout whose only behaviour is a back arrow
 * that closes it; onCreate calls setUp, which binds views through ButterKnife and passes the
 * resulting unbinder to the base class.
 */
package com.core.ssvapp.ui.prdetail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

public class PRDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    protected void setUp() {
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pr_detail;
    }
}
