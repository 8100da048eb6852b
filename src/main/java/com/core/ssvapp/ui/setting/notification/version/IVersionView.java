package com.core.ssvapp.ui.setting.notification.version;

import com.core.ssvapp.ui.base.IView;

public interface IVersionView extends IView {
    /**
     * canUpdate is true when the server's version is newer than the installed one.
     */
    void showLatestVersion(String latestVersion, boolean canUpdate);
}
