/*
 * Sets VersionAcivity's presenter field for Dagger: injectMembers takes one VersionPresenter from
 * the provider per call and passes it to injectMPresenter, which writes the field directly.
 */
package com.core.ssvapp.ui.setting.notification.version;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionAcivity_MembersInjector implements MembersInjector<VersionAcivity> {
  private final Provider<VersionPresenter<IVersionView>> mPresenterProvider;

  public VersionAcivity_MembersInjector(Provider<VersionPresenter<IVersionView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionAcivity> create(
      Provider<VersionPresenter<IVersionView>> mPresenterProvider) {
    return new VersionAcivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionAcivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VersionAcivity instance,
      VersionPresenter<IVersionView> mPresenter) {
    // Works because the field is package-visible and this injector sits in the activity's package.
    instance.mPresenter = mPresenter;
  }
}
