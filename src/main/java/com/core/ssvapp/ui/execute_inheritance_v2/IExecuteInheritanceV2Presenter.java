/*
 * The activity calls init after attaching and executeInheritance on submit, and the view's
 * countCloneData calls handleNextRequestClone.
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IExecuteInheritanceV2Presenter<V extends IExecuteInheritanceV2View> extends IPresenter<V>{
    void init(BaseActivity context);
    void executeInheritance();
    void handleNextRequestClone();
}
