/*
 * Callbacks a presenter uses to update the main screen: the toolbar title, visibility flags,
 * per-tab unread badge counts, a data reload, and two modal messages.
 */
package com.core.ssvapp.ui.main;

import com.core.ssvapp.ui.base.IView;

public interface IMainView extends IView {

    void showTitle(int title);

    void showOrHideAddGroup(int show);

    void showUnReadEmail(int count);

    void showNoticeUnread(int count);

    void showOrHidePr(int show);

    void showPrUnread(int count);

    void reloadData();

    void showDialogEnable(int show);

    void showDialogremoveGroup(String show);
}
