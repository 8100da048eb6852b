/*
 * View contract that lets the screen title follow the tag of the current step's fragment.
 */
package com.core.ssvapp.ui.inheritance;

import com.core.ssvapp.ui.base.IView;

public interface IInheritanceView extends IView {

    void changeTitle(String tag);

}
