/*
 * Fills the activity's presenter field. injectMembers takes a value from the stored provider on
 * each call and assigns it through injectMPresenter, which writes the package-visible field
 * directly; create is a static shortcut for the constructor.
 */
package com.core.ssvapp.ui.setting.notification.addsubemail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubEmailActivity_MembersInjector implements MembersInjector<AddSubEmailActivity> {
  private final Provider<IAddSubEmailPresenter<IAddSubEmailView>> mPresenterProvider;

  public AddSubEmailActivity_MembersInjector(
      Provider<IAddSubEmailPresenter<IAddSubEmailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSubEmailActivity> create(
      Provider<IAddSubEmailPresenter<IAddSubEmailView>> mPresenterProvider) {
    return new AddSubEmailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSubEmailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddSubEmailActivity instance,
      IAddSubEmailPresenter<IAddSubEmailView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
