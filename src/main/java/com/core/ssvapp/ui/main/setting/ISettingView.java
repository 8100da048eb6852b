/*
 * View contract for the settings screen, whose gotoPage opens the given activity class.
 */
package com.core.ssvapp.ui.main.setting;

import com.core.ssvapp.ui.base.IView;

public interface ISettingView extends IView {

    void gotoPage(Class activityClass);

}
