/*
 * Screen with two buttons, each of which passes a boolean to the presenter. The presenter answers
 * through gotoSplashScreen, which opens the splash screen and closes this one. onCreate injects
 * the presenter, binds the views and then attaches itself, so the presenter can call back only
 * after binding is done. onDestroy detaches the presenter before the base class tears the screen
 * down.
 */
package com.core.ssvapp.ui.test;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.splash.SplashActivity;

import javax.inject.Inject;

public class TestActivity extends BaseActivity implements ITestView {

  /** Inject presenter */
  @Inject ITestPresenter<ITestView> mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Init Member Injector
    getActivityComponent().inject(this);

    // set unbinder for dispose view when finish
    setUnBinder(ButterKnife.bind(this));

    // binding view to presenter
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

  @OnClick(R.id.bt_exist_cmd)
  void selectExistMember() {
    mPresenter.handleNextScreen(true);
  }

  @OnClick(R.id.bt_fresh_cmd)
  void selectFreshMember() {
    mPresenter.handleNextScreen(false);
  }

  @Override
  public void gotoSplashScreen() {
    startActivity(new Intent(this, SplashActivity.class));
    // finish removes this screen from the back stack, so pressing Back on the splash screen does
    // not return here.
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_test;
  }
}
