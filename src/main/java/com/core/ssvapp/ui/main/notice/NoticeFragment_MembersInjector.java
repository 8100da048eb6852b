/*
 * Fills NoticeFragment's presenter field from a Dagger provider. injectMembers takes one presenter
 * from the provider on each call and writes it straight into the package-visible mPresenter field.
 */
package com.core.ssvapp.ui.main.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<INoticePresenter<INotiveView>> mPresenterProvider;

  public NoticeFragment_MembersInjector(Provider<INoticePresenter<INotiveView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<INoticePresenter<INotiveView>> mPresenterProvider) {
    return new NoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // Calls get() once per injection. Whether that returns a shared instance depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NoticeFragment instance,
      INoticePresenter<INotiveView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
