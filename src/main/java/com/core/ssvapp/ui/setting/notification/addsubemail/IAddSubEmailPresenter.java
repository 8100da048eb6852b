/*
 * Contract the screen uses to drive the flow: init after attach to show data, then checkExistUser
 * on submit, which leads to verifyAuthenCode. addSubEmailOneByOne advances the per-domain
 * sequence. The contract carries the PerActivity scope.
 */
package com.core.ssvapp.ui.setting.notification.addsubemail;

import android.content.Context;

import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

import java.util.ArrayList;

@PerActivity
public interface IAddSubEmailPresenter<V extends IAddSubEmailView> extends IPresenter<V> {

    void checkExistUser(String sub_mail, String authen_string);
    void verifyAuthenCode(String sub_mail, String authen_string);
    void addSubEmailOneByOne();
    void init(Context context, String sub_mail, ArrayList<Group> groupMap);
}
