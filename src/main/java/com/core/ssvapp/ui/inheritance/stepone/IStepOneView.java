/*
 * Callbacks the step-one presenter uses to move the flow forward or to refresh the token.
 */
package com.core.ssvapp.ui.inheritance.stepone;

import com.core.ssvapp.ui.base.IView;

public interface IStepOneView extends IView {

    void gotoNextStep(String apiKey, String mail);

    void requestNewToken();
}
