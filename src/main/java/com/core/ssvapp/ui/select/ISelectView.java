/*
 * Navigation and token-request callbacks that a select screen offers its presenter.
 */
package com.core.ssvapp.ui.select;

import com.core.ssvapp.ui.base.IView;

public interface ISelectView extends IView {
    void gotoMainActivity();

    void gotoInheritanceActivity();

    void requestNewToken();
}
