/*
 * Fills NoticeDetailActivity's presenter field for injection. create only wraps the provider.
 * injectMembers takes one presenter from the provider on each call and passes it to
 * injectMPresenter, which assigns the field directly.
 */
package com.core.ssvapp.ui.notice_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector
    implements MembersInjector<NoticeDetailActivity> {
  private final Provider<INoticeDetailPresenter<INoticeDetailView>> mPresenterProvider;

  public NoticeDetailActivity_MembersInjector(
      Provider<INoticeDetailPresenter<INoticeDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(
      Provider<INoticeDetailPresenter<INoticeDetailView>> mPresenterProvider) {
    return new NoticeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      NoticeDetailActivity instance, INoticeDetailPresenter<INoticeDetailView> mPresenter) {
    // This is a same-package write, so mPresenter in NoticeDetailActivity must stay non-private.
    instance.mPresenter = mPresenter;
  }
}
