/*
 * Declares what the mail list presenter asks of its screen: showing or hiding the empty, search
 * and edit controls, showing and filtering rows, navigating, and updating the edit menu.
 */
package com.core.ssvapp.ui.emaillist;

import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.ui.base.IView;

import java.util.List;

public interface IEmailListView extends IView {
    /**
     * Takes an Android View visibility constant, such as View.VISIBLE or View.GONE.
     */
    void showOrHideEmptyView(int visibility);
    void showOrHideSearchView(int visibility);

    void showListEmail(List<EmailMap> listEmail);
    void onShowCheckedFilter(boolean isAll, boolean isFav);
    void showOrHideEditBtn(boolean isShow);

    void gotoDetailEmail(EmailMap emailMap, String groupId);
    void gotoGroupDetail(String groupId);

    void updateMarkAndDelete(boolean isEnabled);
    void updateMenuEdit(int menuId);
    /**
     * The presenter passes isEdit as true while any edit-menu mode is active.
     */
    void filter(String keyword, boolean isFavorite, boolean isEdit);
    void updateItemChangeForList(EmailMap emailMap);
    void updateFavFilterStatus(boolean isFavSelect);
}
