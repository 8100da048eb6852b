/*
 * Fills SettingFragment's presenter field for injection. injectMembers fetches one presenter from
 * the provider on each call and assigns it through injectMPresenter, which writes the field
 * directly.
 */
package com.core.ssvapp.ui.main.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ISettingPresenter<ISettingView>> mPresenterProvider;

  public SettingFragment_MembersInjector(
      Provider<ISettingPresenter<ISettingView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ISettingPresenter<ISettingView>> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SettingFragment instance, ISettingPresenter<ISettingView> mPresenter) {
    // This is a direct write from the same package, so mPresenter must stay non-private for it to
    // compile.
    instance.mPresenter = mPresenter;
  }
}
