/*
 * View contract for the login screen, adding nothing to IView.
 */
package com.core.ssvapp.ui.login;

import com.core.ssvapp.ui.base.IView;

public interface ILoginView extends IView {
}
