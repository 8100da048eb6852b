/*
 * Fills UpdateAbsActivity's @Inject field mPresenter from a Provider, fetching a presenter each
 * time injectMembers runs.
 */
package com.core.ssvapp.ui.updateabs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAbsActivity_MembersInjector implements MembersInjector<UpdateAbsActivity> {
  private final Provider<IUpdateAbsPresenter<IUpdateAbsView>> mPresenterProvider;

  public UpdateAbsActivity_MembersInjector(
      Provider<IUpdateAbsPresenter<IUpdateAbsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateAbsActivity> create(
      Provider<IUpdateAbsPresenter<IUpdateAbsView>> mPresenterProvider) {
    return new UpdateAbsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Injects the members of {@code instance}.
   */
  @Override
  public void injectMembers(UpdateAbsActivity instance) {
    // get() is called once per injection; whether the presenter is new or shared depends on the
    // Provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Injects the {@code mPresenter} field of {@code instance}.
   */
  public static void injectMPresenter(UpdateAbsActivity instance,
      IUpdateAbsPresenter<IUpdateAbsView> mPresenter) {
    // Direct assignment requires mPresenter to be non-private in the activity.
    instance.mPresenter = mPresenter;
  }
}
