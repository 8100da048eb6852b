/*
 * Hosts the login screen as a fragment that only inflates its layout and ties a presenter to the
 * life of its view: onViewCreated calls setUp, which injects the presenter, binds views and
 * attaches it, and onDestroyView detaches it before the view goes.
 */
package com.core.ssvapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseFragment;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements ILoginView {

    @Inject
    ILoginPresenter<ILoginView> mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Injection must come first, because mPresenter stays null until it runs.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
