/*
 * Callbacks the unsubscribe presenter uses to drive the screen. They show the sub-email and its
 * group checkboxes, report per-domain or final success, and send the user to the select screen.
 */
package com.core.ssvapp.ui.setting.notification.unsettingemail;

import com.core.ssvapp.data.db.SubEmailRealm;
import com.core.ssvapp.ui.base.IView;
import com.core.ssvapp.ui.custom.GroupCheckBox;

import java.util.ArrayList;
import java.util.List;

public interface IUnsettingEmailView extends IView {
    void showSubEmails(List<SubEmailRealm> data);
    void showUnSubscribeSuccess();
    void showSuccessUnsubOneByOne();
    void showSubEmail(String subemail);
    void showGroupSub(ArrayList<GroupCheckBox> groupCheckBoxes);
    void gotoSelectActivity();
}
