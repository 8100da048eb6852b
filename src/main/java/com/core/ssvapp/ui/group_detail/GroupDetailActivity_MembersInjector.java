/*
 * Sets GroupDetailActivity's mPresenter field from a provider of IGroupDetailPresenter. The
 * constructor or create keeps the provider, injectMembers fetches one presenter, and
 * injectMPresenter writes it into the field.
 */
package com.core.ssvapp.ui.group_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<IGroupDetailPresenter<IGroupDetailView>> mPresenterProvider;

  public GroupDetailActivity_MembersInjector(
      Provider<IGroupDetailPresenter<IGroupDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(
      Provider<IGroupDetailPresenter<IGroupDetailView>> mPresenterProvider) {
    return new GroupDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Injects the members of {@code instance}.
   */
  @Override
  public void injectMembers(GroupDetailActivity instance) {
    // A fresh get() runs on every call, so reuse across injections depends only on what the
    // provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Injects the {@code mPresenter} field of {@code instance}.
   */
  public static void injectMPresenter(GroupDetailActivity instance,
      IGroupDetailPresenter<IGroupDetailView> mPresenter) {
    // A plain field assignment with no null check. The field must be reachable from this package,
    // and a null presenter would be stored unchanged.
    instance.mPresenter = mPresenter;
  }
}
