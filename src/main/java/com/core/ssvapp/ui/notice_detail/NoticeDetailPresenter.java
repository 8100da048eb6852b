/*
 * Notice detail presenter with no behaviour of its own: it passes the injected data manager and
 * disposable container to BasePresenter.
 */
package com.core.ssvapp.ui.notice_detail;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NoticeDetailPresenter<V extends INoticeDetailView> extends BasePresenter<V>
    implements INoticeDetailPresenter<V> {

  @Inject
  public NoticeDetailPresenter(DataManager dataManager, CompositeDisposable disposable) {
    super(dataManager, disposable);
  }
}
