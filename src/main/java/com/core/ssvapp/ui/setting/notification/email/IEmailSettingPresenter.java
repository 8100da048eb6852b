/*
 * Declares what the email notification settings screen can ask of its presenter: checking a user,
 * subscribing an address, loading subscribed emails and loading groups.
 */
package com.core.ssvapp.ui.setting.notification.email;

import android.content.Context;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IEmailSettingPresenter<V extends IEmailSettingView> extends IPresenter<V> {
    void checkExistUser(String subscribeEmail);
    void subscribeEmail(String address);
    void loadSubEmail();
    void getSubEmailOneByOne();
    void loadGroupList(Context context);
}
