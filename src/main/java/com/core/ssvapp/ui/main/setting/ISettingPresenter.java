/*
 * Presenter contract for the settings screen, tied to a settings view type.
 */
package com.core.ssvapp.ui.main.setting;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ISettingPresenter<V extends ISettingView> extends IPresenter<V> {
}
