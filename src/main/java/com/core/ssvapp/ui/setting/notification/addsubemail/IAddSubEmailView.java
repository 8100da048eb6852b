/*
 * Callbacks the presenter uses to update the screen, including addSubEmailOneByOne, which the
 * screen passes straight back to continue the per-domain requests.
 */
package com.core.ssvapp.ui.setting.notification.addsubemail;

import android.widget.TextView;

import com.core.ssvapp.ui.base.IView;

import java.util.List;

public interface IAddSubEmailView extends IView {

    void addSubEmailOneByOne();
    void addSubEmailSuccess();
    void showEmail(String mail);
    void showGroupSub(List<TextView> groupSub);
    void gotoSelectActivity();
}
