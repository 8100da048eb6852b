/*
 * Declares the operations the mail list view calls on its presenter: group setup, loading,
 * navigation, filtering, single and batch mail actions, and edit-menu changes, scoped per
 * activity.
 */
package com.core.ssvapp.ui.emaillist;

import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IEmailListPresenter<V extends IEmailListView> extends IPresenter<V> {
    void init(String groupID);

    void loadData();

    void gotoGroupDetail();

    void gotoEmailDetail(EmailMap emailMap, boolean isChecked);

    void doFilter(String keyword);

    void deleteEmail(EmailMap emailMap);

    void markFavorite(EmailMap emailMap);

    void onFavFilterChange();

    /**
     * type is the edit-menu mode, with 0 for edit off, 2 for select all and 3 for unselect all, as
     * the presenter handles them.
     */
    void onEditMenuChange(int type);

    void onMarkEmailListRead();

    void onDeleteEmailList();

    void onEmailCheckChange(EmailMap emailMap, boolean isChecked);
}
