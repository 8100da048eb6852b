/*
 * Contract the setup screen uses to drive its presenter: init loads and shows the account's
 * inheritance data, and onSetupInheritance submits the entered PIN.
 */
package com.core.ssvapp.ui.inheritancev2;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ISetupInheritanceV2Presenter<V extends ISetupInheritanceV2View> extends IPresenter<V> {
    void init(BaseActivity context);
    void onSetupInheritance();
}
