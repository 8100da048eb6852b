/*
 * Screen for adding an absence or late entry. It reads a group id and an email from its intent and
 * passes them to the presenter, which fetches the form and calls showView to build a
 * FormRegisterView inside the root layout. The submit button asks the presenter to send the form.
 * The presenter reads the filled request back through getFormRegister and, on success, calls
 * goback.
 */
package com.core.ssvapp.ui.addabs;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.response.FormAbsentlateResponse;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.addabs.FormRegisterView;
import com.lb.auto_fit_textview.AutoResizeTextView;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddAbsActivity extends BaseActivity implements IAddAbsView {

    @Inject
    IAddAbsPresenter<IAddAbsView> mPresenter;

    @BindView(R.id.add_abs_rootview)
    LinearLayout addAbsRootview;
    @BindView(R.id.add_abs_btn)
    Button addAbsBtn;

    /**
     * Null until showView runs, so getFormRegister depends on the form having been loaded first.
     */
    FormRegisterView formRegisterView;
    @BindView(R.id.view_title)
    AutoResizeTextView viewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        // setUp must follow inject, since it uses viewTitle and mPresenter, which inject fills.
        setUp();
    }

    @Override
    protected void setUp() {
        viewTitle.setText(getString(R.string.title_add_abs));
        // Both extras are read by key from the launching intent and reach the presenter unchanged.
        String vGroup_id = getIntent().getStringExtra("EXTRA_GROUP_ID");
        String mBlankEmail = getIntent().getStringExtra("EXTRA_BLANK_EMAIL");
        mPresenter.init(vGroup_id,mBlankEmail);
    }

    /**
     * Order matters: the component fills mPresenter, ButterKnife binds the views, and only then is
     * the presenter attached, so its callbacks find a ready view.
     */
    void inject() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_abs;
    }


    @Override
    public void showView(FormAbsentlateResponse response, ArrayList<Integer> absentlate_group_list_id) {
        formRegisterView = new FormRegisterView(this);
        formRegisterView.setData(response);
        formRegisterView.setBaseGroupId(absentlate_group_list_id);
        addAbsRootview.addView(formRegisterView);
    }

    @Override
    public FormRegisterRequest getFormRegister() {
        return formRegisterView.makeRegisterRequest();
    }

    @Override
    public void goback() {
        // RESULT_OK tells the launching screen that an entry was saved; onClickBack finishes
        // without setting it.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.arrow_back_action)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.add_abs_btn)
    public void onViewClicked() {
        mPresenter.addAbs();
    }
}
