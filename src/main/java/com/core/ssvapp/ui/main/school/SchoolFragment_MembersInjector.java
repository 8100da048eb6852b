/*
 * Fills SchoolFragment's presenter field for Dagger. injectMembers takes one presenter from the
 * provider and assigns it through injectMPresenter, which writes the package-visible field
 * directly.
 */
package com.core.ssvapp.ui.main.school;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolFragment_MembersInjector implements MembersInjector<SchoolFragment> {
  private final Provider<ISchooPresenter<ISchoolView>> mPresenterProvider;

  public SchoolFragment_MembersInjector(
      Provider<ISchooPresenter<ISchoolView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolFragment> create(
      Provider<ISchooPresenter<ISchoolView>> mPresenterProvider) {
    return new SchoolFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolFragment instance) {
    // Calls get once per injection, so the provider's scope decides whether fragments share a
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SchoolFragment instance,
      ISchooPresenter<ISchoolView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
