/*
 * Hosts the group update screen. It reads the form and group selections from the launching intent,
 * passes them to the presenter, and shows the form view the presenter asks for. Tapping update
 * hands off to the presenter's member check, and success returns RESULT_OK and closes the screen.
 */
package com.core.ssvapp.ui.update_profile;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.update.FormUpdateView;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class UpdateProfileActivity extends BaseActivity implements IUpdateGroupView {

    @Inject
    IUpdateGroupPresenter<IUpdateGroupView> mPresenter;

    @BindView(R.id.view_title)
    TextView mTitle;
    @BindView(R.id.update_rootview)
    LinearLayout mUpdateRootView;

    FormUpdateView mFormUpdateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before setUp, because setUp calls the presenter.
        inject();
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_profile_group;
    }


    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.update_group_title));
        String blankEmail = getIntent().getStringExtra("EXTRA_BLANK_EMAIL");
        // A missing extra comes back as null. The presenter falls back to the group id when the
        // blank email is null.
        FormUpdateResponse formUpdate = (FormUpdateResponse) getIntent().getSerializableExtra("EXTRA_FORM_UPDATE");
        String groupId = getIntent().getStringExtra("EXTRA_GROUP_ID");
        ArrayList<Integer> groupLists = (ArrayList<Integer>) getIntent().getSerializableExtra("EXTRA_GROUP_LIST");
        ArrayList<String> groupUnCheckEmails = (ArrayList<String>) getIntent().getSerializableExtra("EXTRA_BLANK_LIST");
        ArrayList<Integer> groupUnCheckLists = (ArrayList<Integer>) getIntent().getSerializableExtra("EXTRA_UNCHECK_LIST");
        mPresenter.loadData(blankEmail, formUpdate, groupId, groupLists, groupUnCheckEmails, groupUnCheckLists);
    }

    @OnClick(R.id.arrow_back_action)
    void back() {
        finish();
    }

    /**
     * Injects the presenter and binds the views again to keep an unbinder. It then attaches this
     * view, so the presenter has the account loaded before loadData.
     */
    void inject() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @OnClick(R.id.update_group)
    void updateGroup() {
        mPresenter.checkExistUser(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity itself is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showUpdateView(FormUpdateResponse formUpdateResponse) {
        // A new form view is created on each call and appended to the root layout.
        // getFormUpdateView returns the latest one, or null before the first call.
        mFormUpdateView = new FormUpdateView(this);
        mFormUpdateView.setData(formUpdateResponse);
        mUpdateRootView.addView(mFormUpdateView);
    }

    @Override
    public FormUpdateView getFormUpdateView() {
        return mFormUpdateView;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onUpdateSuccess() {
        // Reports RESULT_OK to the launching activity before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }
}
