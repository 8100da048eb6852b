/*
 * View contract for the FAQ screen, adding nothing to IView.
 */
package com.core.ssvapp.ui.faq;

import com.core.ssvapp.ui.base.IView;

public interface IFaqView extends IView {
}
