/*
 * Presenter contract for the add-group screen: submit a group email, check group protection, and
 * confirm the group password.
 */
package com.core.ssvapp.ui.addgroup;

import android.content.Context;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IAddGroupPresenter<V extends IAddGroupView> extends IPresenter<V> {
    void addGroup(String blankEmail, Context context);

    void checkGroupProtected(String pass);

    void confirmGroupProtected(String pass);
}
