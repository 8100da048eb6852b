/*
 * Presenter contract for the add-absence screen: init supplies the group id and email that addAbs
 * later relies on.
 */
package com.core.ssvapp.ui.addabs;

import com.core.ssvapp.ui.base.IPresenter;

public interface IAddAbsPresenter<V extends IAddAbsView> extends IPresenter<V> {
    void init(String groupId,String blankEmail);
    void addAbs();
}
