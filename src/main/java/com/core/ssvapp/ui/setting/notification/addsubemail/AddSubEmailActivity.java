/*
 * Screen that shows a sub-email address and the groups it will be subscribed to, reads an
 * authentication code, and hands the work to its presenter. onCreate binds the views, injects and
 * attaches the presenter, then passes the intent's sub-email and group list to init, which calls
 * back showEmail and showGroupSub. The submit click starts checkExistUser. The presenter then
 * calls addSubEmailOneByOne on this view once per domain, and the view sends each call straight
 * back. addSubEmailSuccess ends the screen with RESULT_OK. The presenter is detached in onDestroy
 * before the base class tears down.
 */
package com.core.ssvapp.ui.setting.notification.addsubemail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddSubEmailActivity extends BaseActivity implements IAddSubEmailView {


    @Inject
    IAddSubEmailPresenter<IAddSubEmailView> mPresenter;

    @BindView(R.id.view_title)
    TextView mTitle;
    @BindView(R.id.email_edt)
    EditText mAuthenEdt;
    @BindView(R.id.subemail_address)
    TextView mEmailAddress;
    @BindView(R.id.group_subscribe)
    LinearLayout mGroupSub;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        inject();
        setUp();

    }

    private void inject() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The caller must supply both extras, and the list extra is cast to ArrayList of Group, so
        // a different serializable type fails here.
        mPresenter.init(this, getIntent().getStringExtra("EXTRA_SUBEMAIL"), (ArrayList<Group>) getIntent().getSerializableExtra("EXTRA_GROUP_LIST"));
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_authen_code));
    }

    @OnClick(R.id.arrow_back_action)
    void back() {
        finish();
    }

    @OnClick(R.id.submit_subemail)
    void send() {
        // The sub-email is read from the intent again, not from the presenter, and the typed code
        // goes as is; the presenter rejects an empty code.
        mPresenter.checkExistUser(getIntent().getStringExtra("EXTRA_SUBEMAIL"), mAuthenEdt.getText().toString());
    }

    @Override
    protected void onDestroy() {
         mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void addSubEmailOneByOne() {
        // Only delegates back, so the presenter reaches its next domain step through the view.
        mPresenter.addSubEmailOneByOne();
    }

    @Override
    public void addSubEmailSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showEmail(String mail) {
        mEmailAddress.setText(mail);
    }

    @Override
    public void showGroupSub(List<TextView> groupMap) {
        for (int i = 0; i < groupMap.size(); i++) {
            mGroupSub.addView(groupMap.get(i));
        }
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authen_code;
    }
}
