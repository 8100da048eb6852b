/*
 * Presenter contract for the first step: it takes the entered email and starts the inheritance
 * request.
 */
package com.core.ssvapp.ui.inheritance.stepone;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IStepOnePresenter<V extends IStepOneView> extends IPresenter<V> {

    void requestExecuteInheritance(String email);
}
