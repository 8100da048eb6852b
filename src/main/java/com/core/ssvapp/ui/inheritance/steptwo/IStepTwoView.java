/*
 * Callbacks the presenter uses to continue cloning and to return home.
 */
package com.core.ssvapp.ui.inheritance.steptwo;

import com.core.ssvapp.ui.base.IView;

public interface IStepTwoView extends IView {
    void countCloneData();
    void gotoHomeActicity();
}
