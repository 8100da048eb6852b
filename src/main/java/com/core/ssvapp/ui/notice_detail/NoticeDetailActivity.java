/*
 * Shows the notice detail layout and closes on the back arrow; onCreate injects the presenter,
 * binds views and attaches it, and onDestroy detaches it.
 */
package com.core.ssvapp.ui.notice_detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Static notice page with a back arrow, like PRDetailActivity.
 */
public class NoticeDetailActivity extends BaseActivity implements INoticeDetailView {

    @Inject
    INoticeDetailPresenter<INoticeDetailView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before onAttach, which would otherwise be called on a null field.
        getActivityComponent().inject(this);
        // Binding here is what wires clickBack to the back arrow through its OnClick annotation.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }
}
