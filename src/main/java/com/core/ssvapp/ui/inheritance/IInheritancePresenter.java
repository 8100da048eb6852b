/*
 * Presenter contract for the inheritance activity, scoped per activity; it adds nothing to
 * IPresenter.
 */
package com.core.ssvapp.ui.inheritance;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IInheritancePresenter<V extends IInheritanceView> extends IPresenter<V> {
}
