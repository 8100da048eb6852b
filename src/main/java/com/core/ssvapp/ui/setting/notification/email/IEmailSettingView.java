/*
 * Lists the callbacks a presenter uses to drive the email settings screen. They show or clear the
 * subscribed-email list and the group checkboxes, switch visibility with an int flag, show a
 * network dialog, and navigate to the subscribe, unsubscribe or select screens.
 */
package com.core.ssvapp.ui.setting.notification.email;

import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.response.SubEmailItemRes;
import com.core.ssvapp.ui.base.IView;
import com.core.ssvapp.ui.custom.GroupCheckBox;

import java.util.ArrayList;
import java.util.List;

public interface IEmailSettingView extends IView {
    void gotoSelectActivity();
    void showSubEmailList(ArrayList<SubEmailItemRes> data);
    void getSubEmailOneByOne();
    void removeAllSubEmail();
    void showDialogNetwork();
    void showGroupList(List<GroupCheckBox> groups);
    void gotoUnsubscribeEmail();
    void gotoSubscribeEmail(String email,ArrayList<Group> groups);
    void showOrHideSubEmailList(int show);
    void showOrHideGroupLable(int show);
}
