/*
 * Presenter for the inheritance activity with no behavior of its own. DataManager and
 * CompositeDisposable are injected and passed straight to BasePresenter.
 */
package com.core.ssvapp.ui.inheritance;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InheritancePresenter<V extends IInheritanceView> extends BasePresenter<V> implements IInheritancePresenter<V> {

    @Inject
    public InheritancePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
