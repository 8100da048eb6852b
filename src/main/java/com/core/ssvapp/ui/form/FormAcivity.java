/*
 * Registration form screen. setUp injects and attaches the presenter, then hands it the intent
 * extras through init. showView builds a FormRegisterView from the form response and adds it to
 * the root layout, and getFormRegister later reads that view back as a request. The add button
 * only calls the presenter's checkExistUser. addGroupSuccess and goback close the screen with
 * RESULT_OK.
 */
package com.core.ssvapp.ui.form;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.register.FormRegisterView;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows a group's registration form and sends it. Finishes with RESULT_OK once the group is
 * stored, which also closes the add-group or magazine screen that started it.
 */
public class FormAcivity extends BaseActivity implements IFormView {

    @Inject
    IFormPresenter<IFormView> mPresenter;
    @BindView(R.id.view_title)
    TextView viewTitle;
    @BindView(R.id.register_rootview)
    LinearLayout registerRootview;

    /**
     * Stays null until showView runs, and getFormRegister dereferences it, so showView has to come
     * first.
     */
    FormRegisterView formRegisterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form;
    }

    @Override
    protected void setUp() {
        // Order matters here: mPresenter is null before inject, and the bound views are null
        // before ButterKnife.bind.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        viewTitle.setText(R.string.sb1_form_title);
        // EXTRA_GROUP_ID and EXTRA_BLANK_LIST come only from the magazine screen.
        Intent intent = getIntent();
        // Any extra that is not in the intent arrives as null and is passed on to init as null.
        mPresenter.init(intent.getStringExtra("EXTRA_BLANK_EMAIL"),
                (FormRegisterResponse) intent.getSerializableExtra("EXTRA_FORM_REGISTER"),
                intent.getStringExtra("EXTRA_GROUP_ID"),
                (ArrayList<Integer>) intent.getSerializableExtra("EXTRA_GROUP_LIST"),
                (ArrayList<String>) intent.getSerializableExtra("EXTRA_BLANK_LIST"));
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showView(FormRegisterResponse object, ArrayList<Integer> tag) {
        // Each call adds one more form view to registerRootview.
        formRegisterView = new FormRegisterView(this);
        formRegisterView.setData(object);
        formRegisterView.setBaseGroupId(tag);
        registerRootview.addView(formRegisterView);
    }

    @Override
    public FormRegisterRequest getFormRegister() {
        return formRegisterView.makeRegisterRequest();
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }

    @Override
    public void goback() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addGroupSuccess(int messageId, String mGroupName) {
        // The message is the group name followed by the resource text; for example, name "A" and
        // text " added" give "A added".
        addGroupSuccess(mGroupName + getString(messageId));
    }

    @Override
    public void addGroupSuccess(String message) {
        // The text goes to BaseActivity's onError, and then goback sets RESULT_OK and finishes.
        onError(message);
        goback();
    }

    @OnClick(R.id.add_group)
    void onRegister() {
        mPresenter.checkExistUser();
    }

    @OnClick(R.id.arrow_back_action)
    void back() {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish();
    }
}
