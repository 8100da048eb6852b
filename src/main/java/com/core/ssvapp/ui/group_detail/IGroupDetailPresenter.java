/*
 * Operations the group detail screen calls on its presenter, scoped by @PerActivity.
 * GroupPresenter uses init's first argument as the blank-email lookup key and needs init before
 * the other calls.
 */
package com.core.ssvapp.ui.group_detail;

import android.content.Context;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IGroupDetailPresenter<V extends IGroupDetailView> extends IPresenter<V> {
    void init(String email,Context context);
    void checkExistUser(int absflag);
    void getDetailGroupAbsentlateInfo();
    void gotoAddNewAbs();
    void gotoUpdateAbs();
    void updateGroup();
    void withdrawlGroup();
    void checkGroupProtected();
    void confirmGroupProtected(String pass);
}
