/*
 * Presenter contract for removing the inheritance email: show it, verify the member, then delete
 * it.
 */
package com.core.ssvapp.ui.unsubinheritance;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IUnsubInheritancePresenter<V extends IUnsubInheritanceView> extends IPresenter<V> {
    void checkExistUser();
    void unsub();
    void init();
}
