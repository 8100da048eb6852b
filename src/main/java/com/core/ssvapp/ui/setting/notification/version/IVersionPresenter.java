package com.core.ssvapp.ui.setting.notification.version;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IVersionPresenter<V extends IVersionView> extends IPresenter<V> {
    /**
     * Asks the app server for the latest version and compares it with currentVersion.
     */
    void checkVersion(String currentVersion);
}
