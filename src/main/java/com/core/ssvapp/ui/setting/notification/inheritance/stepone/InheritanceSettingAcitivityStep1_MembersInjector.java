/*
 * Fills the activity's presenter field from a stored provider. injectMembers takes one presenter
 * from the provider and passes it to the static injectMPresenter, which writes the activity's
 * mPresenter field directly. create wraps a provider in a new injector.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.stepone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InheritanceSettingAcitivityStep1_MembersInjector
    implements MembersInjector<InheritanceSettingAcitivityStep1> {
  private final Provider<IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>>
      mPresenterProvider;

  public InheritanceSettingAcitivityStep1_MembersInjector(
      Provider<IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InheritanceSettingAcitivityStep1> create(
      Provider<IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> mPresenterProvider) {
    return new InheritanceSettingAcitivityStep1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InheritanceSettingAcitivityStep1 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      InheritanceSettingAcitivityStep1 instance,
      IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1> mPresenter) {
    // A direct field write from another class in the same package is why mPresenter in the
    // activity cannot be private.
    instance.mPresenter = mPresenter;
  }
}
