package com.core.ssvapp.ui.faq;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The FAQ is a web page (FaqActivity); there is no FAQ data to load.
 */
public class FaqPresenter<V extends IFaqView> extends BasePresenter<V> implements IFaqPresenter<V> {

    @Inject
    public FaqPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }
}
