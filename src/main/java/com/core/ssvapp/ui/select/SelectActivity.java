/*
 * Offers a choice between registering as a new member and the inheritance flow, passing each
 * button press to an injected presenter. onCreate injects dependencies, binds views and attaches
 * the presenter in that order, so the presenter can reach the view once attached; onDestroy
 * detaches it before the base teardown. The presenter calls back into gotoMainActivity,
 * gotoInheritanceActivity and requestNewToken to navigate or start the token service.
 */
package com.core.ssvapp.ui.select;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.service.DeleteTokenService;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Activity;
import com.core.ssvapp.ui.main.MainActvity;

import javax.inject.Inject;

public class SelectActivity extends BaseActivity implements ISelectView {

    @Inject
    ISelectPresenter<ISelectView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.bt_newmember_cmd)
    void selectNewMember() {
        mPresenter.createNewMember();
    }

    @OnClick(R.id.bt_inheritance_cmd)
    void selectInheritance() {
        // Passing false always routes to the inheritance screen rather than the main screen.
        mPresenter.selectMethod(false);
    }

    @Override
    public void gotoMainActivity() {
        Intent it = new Intent(this, MainActvity.class);
        startActivity(it);
        // Finishing removes this screen from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public void gotoInheritanceActivity() {
        Intent it = new Intent(this, ExecuteInheritanceV2Activity.class);
        // Request code 11 is the value onActivityResult checks before finishing this screen.
        startActivityForResult(it, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The account was taken over and the main screen opened: this screen is no longer needed.
        if (requestCode == 11 && resultCode == RESULT_OK) finish();
    }

    @Override
    public void requestNewToken() {
        Intent it = new Intent(this, DeleteTokenService.class);
        startService(it);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_first_run;
    }
}
