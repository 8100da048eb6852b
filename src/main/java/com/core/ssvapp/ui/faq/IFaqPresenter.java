/*
 * Presenter contract for the FAQ screen, under the PerActivity scope.
 */
package com.core.ssvapp.ui.faq;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IFaqPresenter<V extends IFaqView> extends IPresenter<V> {
}
