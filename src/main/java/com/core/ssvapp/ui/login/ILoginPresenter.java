/*
 * Presenter contract for the login screen, under the PerActivity scope.
 */
package com.core.ssvapp.ui.login;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ILoginPresenter<V extends ILoginView> extends IPresenter<V> {
}
