/*
 * Injects the group update presenter into the activity's mPresenter field, taking a value from the
 * provider on each injectMembers call.
 */
package com.core.ssvapp.ui.update_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  private final Provider<IUpdateGroupPresenter<IUpdateGroupView>> mPresenterProvider;

  public UpdateProfileActivity_MembersInjector(
      Provider<IUpdateGroupPresenter<IUpdateGroupView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateProfileActivity> create(
      Provider<IUpdateGroupPresenter<IUpdateGroupView>> mPresenterProvider) {
    return new UpdateProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private in the activity.
   */
  public static void injectMPresenter(UpdateProfileActivity instance,
      IUpdateGroupPresenter<IUpdateGroupView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
