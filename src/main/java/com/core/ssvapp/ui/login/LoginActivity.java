/*
 * Login host screen. onCreate injects and attaches the presenter, then setUp places a new
 * LoginFragment in login_container. onDestroy detaches the presenter before the base teardown.
 */
package com.core.ssvapp.ui.login;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Hosts LoginFragment; both get the same presenter from this activity's component.
 */
public class LoginActivity extends BaseActivity implements ILoginView {

    @Inject
    ILoginPresenter<ILoginView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // replace keeps one fragment in the container. Because setUp runs on every onCreate, a
        // recreated activity swaps the restored fragment for a new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_container, new LoginFragment())
                .commit();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
