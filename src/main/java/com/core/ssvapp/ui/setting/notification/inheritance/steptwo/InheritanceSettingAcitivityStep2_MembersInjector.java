/*
 * Assigns the presenter into the activity's mPresenter field. injectMembers fetches one value from
 * the provider on each call and hands it to the static injectMPresenter, which writes the field
 * directly because the field is package-private.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.steptwo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InheritanceSettingAcitivityStep2_MembersInjector implements MembersInjector<InheritanceSettingAcitivityStep2> {
  private final Provider<IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> mPresenterProvider;

  public InheritanceSettingAcitivityStep2_MembersInjector(
      Provider<IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InheritanceSettingAcitivityStep2> create(
      Provider<IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> mPresenterProvider) {
    return new InheritanceSettingAcitivityStep2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InheritanceSettingAcitivityStep2 instance) {
    // Each call does a new get, so whether activities share a presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InheritanceSettingAcitivityStep2 instance,
      IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
