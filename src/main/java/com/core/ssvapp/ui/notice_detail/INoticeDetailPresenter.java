/*
 * Presenter contract for the notice detail screen, tied to its view type.
 */
package com.core.ssvapp.ui.notice_detail;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface INoticeDetailPresenter<V extends INoticeDetailView> extends IPresenter<V> {
}
