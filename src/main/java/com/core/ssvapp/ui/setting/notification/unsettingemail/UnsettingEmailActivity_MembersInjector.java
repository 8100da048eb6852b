/*
 * Sets UnsettingEmailActivity.mPresenter from a Provider. injectMembers asks the provider for a
 * presenter on each call and assigns it through injectMPresenter.
 */
package com.core.ssvapp.ui.setting.notification.unsettingemail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnsettingEmailActivity_MembersInjector implements MembersInjector<UnsettingEmailActivity> {
  private final Provider<IUnSettingEmailPresenter<IUnsettingEmailView>> mPresenterProvider;

  public UnsettingEmailActivity_MembersInjector(Provider<IUnSettingEmailPresenter<IUnsettingEmailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnsettingEmailActivity> create(Provider<IUnSettingEmailPresenter<IUnsettingEmailView>> mPresenterProvider) {
    return new UnsettingEmailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnsettingEmailActivity instance) {
    // Calls get() once per injection; whether that yields a shared instance depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UnsettingEmailActivity instance,
      IUnSettingEmailPresenter<IUnsettingEmailView> mPresenter) {
    // Direct assignment works because mPresenter has package access and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
