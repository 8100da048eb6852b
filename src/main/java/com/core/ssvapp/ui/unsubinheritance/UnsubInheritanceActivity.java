/*
 * Screen that shows the account's inheritance email as the label of a checkbox and lets the user
 * remove it. setUp injects the presenter, binds the views, attaches itself and asks the presenter
 * to fill in the email. The unsub button starts the presenter's member check. That check ends in
 * completeDelete, gotoSelectActivity or an error message. Back simply finishes the screen without
 * a result.
 */
package com.core.ssvapp.ui.unsubinheritance;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.ViewUtils;

import javax.inject.Inject;

public class UnsubInheritanceActivity extends BaseActivity implements IUnsubInheritanceView {

    /**
     * Inject presenter
     */
    @Inject
    IUnsubInheritancePresenter<IUnsubInheritanceView> mPresenter;
    @BindView(R.id.view_title)
    TextView mTitle;

    @BindView(R.id.checkbox_inheritance)
    CheckBox mCheckboxInher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs from here, so the presenter and the views are ready before the first
        // frame.
        setUp();
    }

    @Override
    protected void setUp() {
        // Init Member Injector
        getActivityComponent().inject(this);

        // set unbinder for dispose view when finish
        setUnBinder(ButterKnife.bind(this));

        // binding view to presenter
        mPresenter.onAttach(this);

        // init must follow bind and onAttach, because it calls showInheritanceEmail, which writes
        // into the bound checkbox.
        mPresenter.init();

        mTitle.setText(R.string.unsub_inheritance_title);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.btn_unsub)
    void unsub(){
        // Routed through checkExistUser rather than unsub, so the member is verified on the server
        // before anything is deleted.
        mPresenter.checkExistUser();
    }

    @Override
    public void showInheritanceEmail(String mail) {
        mCheckboxInher.setText(mail);
    }

    @Override
    public boolean isChecked() {
        return mCheckboxInher.isChecked();
    }

    @Override
    public void completeDelete() {
        // RESULT_OK lets the launching screen tell a finished deletion from a Back press, which
        // finishes with the default cancelled result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }

    @OnClick(R.id.arrow_back_action)
    void back(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unsub_inheritance;
    }
}
