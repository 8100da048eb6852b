/*
 * Screen that shows one absent/late record for a group and lets the user submit a cancel request.
 * onCreate injects the presenter and binds the views, then passes the intent extras to the
 * presenter. The presenter loads the detail and calls back showView. The button sends the form
 * back through onUpdateAbs, and a successful reply ends in goback.
 */
package com.core.ssvapp.ui.updateabs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.FormCancelAbsentlateRequest;
import com.core.ssvapp.data.network.response.DetailAbsentlateResponse;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.updateabs.FormUpdateAbsView;
import com.lb.auto_fit_textview.AutoResizeTextView;

import java.util.ArrayList;

import javax.inject.Inject;

public class UpdateAbsActivity extends BaseActivity implements IUpdateAbsView {

    @Inject
    IUpdateAbsPresenter<IUpdateAbsView> mPresenter;
    @BindView(R.id.view_title)
    AutoResizeTextView viewTitle;
    @BindView(R.id.register_rootview)
    LinearLayout registerRootview;
    @BindView(R.id.add_group)
    Button addGroup;
    /**
     * Created only in showView, so getFormRegister depends on the detail load having succeeded
     * first.
     */
    FormUpdateAbsView formUpdateAbsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setUp, because setUp calls mPresenter, which is null until injection and
        // attach.
        inject();
        setUp();
    }

    @Override
    protected void setUp() {
        String idGroup = getIntent().getStringExtra("EXTRA_GROUP_ID");
        String id =  getIntent().getStringExtra("EXTRA_BLANK_EMAIL");
        mPresenter.init(idGroup,id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_abs;
    }


    void inject() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }


    @OnClick(R.id.add_group)
    public void onViewClicked() {
        mPresenter.onUpdateAbs();
    }

    @Override
    public void showView(DetailAbsentlateResponse response, ArrayList<Integer> groupListId) {
        formUpdateAbsView = new FormUpdateAbsView(this);
        formUpdateAbsView.setData(response);
        registerRootview.addView(formUpdateAbsView);
        // The button is made visible only when the response flag equals "1"; otherwise its layout
        // visibility is left unchanged.
        if (response.payload.absentlateDispdelbtnflg.equals("1"))
            addGroup.setVisibility(View.VISIBLE);
        viewTitle.setText(response.payload.absentlateConftitlestring);
    }

    @Override
    public FormCancelAbsentlateRequest getFormRegister() {
        return formUpdateAbsView.getFormUpdateRequest();
    }

    @Override
    public void goback() {
        // RESULT_OK distinguishes a successful submit from onClickBack, which finishes with no
        // result set.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.arrow_back_action)
    public void onClickBack() {
        finish();
    }
}
