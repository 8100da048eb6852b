/*
 * Supplies NotificationAcitvity's presenter from a Dagger provider. injectMembers fetches one
 * presenter per call and assigns it directly to the package-visible mPresenter field; this has to
 * happen before onAttach in onCreate, which is why the activity injects first.
 */
package com.core.ssvapp.ui.setting.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAcitvity_MembersInjector implements MembersInjector<NotificationAcitvity> {
  private final Provider<INotificationPresenter<INotificationView>> mPresenterProvider;

  public NotificationAcitvity_MembersInjector(
      Provider<INotificationPresenter<INotificationView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationAcitvity> create(
      Provider<INotificationPresenter<INotificationView>> mPresenterProvider) {
    return new NotificationAcitvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationAcitvity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NotificationAcitvity instance,
      INotificationPresenter<INotificationView> mPresenter) {
    // The static form allows assigning a presenter obtained elsewhere.
    instance.mPresenter = mPresenter;
  }
}
