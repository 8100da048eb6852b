/*
 * Presenter contract for the sub-email unsubscribe screen. init fills the view, checkExistUser
 * starts a save, unSubEmail begins the per-domain calls and handleUnSubEmail advances them.
 */
package com.core.ssvapp.ui.setting.notification.unsettingemail;

import android.content.Context;

import com.core.ssvapp.data.network.response.SubEmailItemRes;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IUnSettingEmailPresenter<V extends IUnsettingEmailView> extends IPresenter<V>{
    void unSubEmail();
    void init(Context context, SubEmailItemRes data);
    void checkExistUser();
    void handleUnSubEmail();
}
