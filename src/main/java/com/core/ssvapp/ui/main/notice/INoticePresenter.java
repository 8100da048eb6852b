/*
 * Declares the presenter contract for the notice screen: load the list, filter it by search text,
 * and remove one entry.
 */
package com.core.ssvapp.ui.main.notice;

import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface INoticePresenter<V extends INotiveView> extends IPresenter<V> {

    void loadData();

    void doFilter(String s);

    void removeEmail(EmailMap item);
}
