/*
 * Callbacks the presenter drives: showing an EmailMap list, setting empty and search visibility,
 * filtering, and opening the sponsor screen.
 */
package com.core.ssvapp.ui.main.pr;

import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.ui.base.IView;

import java.util.List;

public interface IPrView extends IView {

    void showListEmail(List<EmailMap> listEmail);

    void showOrHideEmptyView(int visibile);

    void filter(String mFilter);

    void showOrHideSearchView(int visible);

    void gotoSponsor();
}
