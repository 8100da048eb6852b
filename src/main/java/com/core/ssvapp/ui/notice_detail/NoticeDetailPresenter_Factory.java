/*
 * Creates notice detail presenters for injection. create stores the two providers. get asks both
 * providers for a value on every call and passes them to newInstance, which only calls the
 * presenter constructor, so each get yields a new presenter object.
 */
package com.core.ssvapp.ui.notice_detail;

import com.core.ssvapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NoticeDetailPresenter_Factory<V extends INoticeDetailView>
    implements Factory<NoticeDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NoticeDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NoticeDetailPresenter<V> get() {
    // There is no caching here, so any sharing of the data manager or disposable container comes
    // from the providers.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends INoticeDetailView> NoticeDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NoticeDetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends INoticeDetailView> NoticeDetailPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new NoticeDetailPresenter<V>(dataManager, compositeDisposable);
  }
}
