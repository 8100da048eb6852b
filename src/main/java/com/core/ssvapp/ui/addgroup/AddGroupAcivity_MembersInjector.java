/*
 * Dagger members injector that sets the activity's presenter field. injectMembers takes a
 * presenter from the provider on each call and assigns it through injectMPresenter, which writes
 * the package-visible field directly.
 */
package com.core.ssvapp.ui.addgroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGroupAcivity_MembersInjector implements MembersInjector<AddGroupAcivity> {
  private final Provider<IAddGroupPresenter<IAddGroupView>> mPresenterProvider;

  public AddGroupAcivity_MembersInjector(
      Provider<IAddGroupPresenter<IAddGroupView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGroupAcivity> create(
      Provider<IAddGroupPresenter<IAddGroupView>> mPresenterProvider) {
    return new AddGroupAcivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGroupAcivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddGroupAcivity instance,
      IAddGroupPresenter<IAddGroupView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
