/*
 * Lists the callbacks the email detail presenter drives on its screen. They show the content,
 * title, favourite state, attachment and download progress, and toggle page navigation, swiping,
 * the footer, the reply view and the progress indicator. Two of them hand off to a browser
 * download or an email composer. showTitle takes either a String or an int.
 */
package com.core.ssvapp.ui.emaildetail;

import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.ui.base.IView;

public interface IEmailDetailView extends IView {
    void showOrHideReplyView(int visible);

    void enableOrDisablePrvNextPage(boolean enablePrv, boolean enableNext);

    void showContent(String content);

    void showEmail(ERealm email);

    void showEmailFav(boolean isFav);

    void showTitle(String content);

    void showTitle(int sender);

    void showAttachFile(int visible);

    void setAttachFile(String fileName);

    void showDownloadProgress(int progress);

    void showOrHideNaviPage(boolean isShown);

    void enableSwipeListener(boolean enable);

    void openBrowserToDownload(String url, String name, long id);

    void showOrHideProgress(int visible);

    void showOrHideConfirmFlag(ERealm email);

    void callSendEmail(String receiver, String groupName, String accountMail);

    void showOrHideFooter(int visibility);
}
