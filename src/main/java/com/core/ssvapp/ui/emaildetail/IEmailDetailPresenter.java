/*
 * Declares what the email detail screen's presenter offers its view: loading an email by id with
 * group and account context, moving between pages, downloading attachments, marking a favourite,
 * replying, and setting titles. It also loads CSS from a Context, which can throw IOException.
 */
package com.core.ssvapp.ui.emaildetail;

import android.content.Context;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

import java.io.IOException;

@PerActivity
public interface IEmailDetailPresenter<V extends IEmailDetailView> extends IPresenter<V> {
    void loadData(String id, Context context, String groupName, String groupId, String accountName);

    void onPrvPage();

    void onNextPage();

    void saveFileId(long fileId);

    void downloadAttachFile();

    void showTitle(String groupName, String accountMail, String sender);

    void loadCss(Context context) throws IOException;

    void markFav();

    void replyAction();
}
