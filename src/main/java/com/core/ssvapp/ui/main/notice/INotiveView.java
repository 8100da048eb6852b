/*
 * Declares what the notice presenter may ask its view to do: show a list of entries, apply a text
 * filter, and show or hide the empty and search areas.
 */
package com.core.ssvapp.ui.main.notice;

import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.ui.base.IView;

import java.util.List;

public interface INotiveView extends IView {

    void showListEmail(List<EmailMap> list);

    void filter(String s);

    /**
     * Receives an Android View visibility constant, as the presenter passes View.VISIBLE or
     * View.GONE.
     */
    void showOrHideEmptyView(int visibility);

    void showOrHideSearchView(int visibility);
}
