/*
 * Declares the select screen's presenter actions: routing by a first-time flag and registering a
 * new member.
 */
package com.core.ssvapp.ui.select;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ISelectPresenter<V extends ISelectView> extends IPresenter<V> {
    void selectMethod(boolean isFirstTime);

    void createNewMember();
}
