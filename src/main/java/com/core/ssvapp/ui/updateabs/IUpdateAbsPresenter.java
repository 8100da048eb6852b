/*
 * Presenter contract: init loads the record first; onUpdateAbs later submits the form.
 */
package com.core.ssvapp.ui.updateabs;

import com.core.ssvapp.ui.base.IPresenter;

public interface IUpdateAbsPresenter<V extends IUpdateAbsView> extends IPresenter<V> {

    void onUpdateAbs();

    void init(String group,String blank);
}
