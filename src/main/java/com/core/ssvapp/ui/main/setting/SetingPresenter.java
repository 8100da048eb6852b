/*
 * Settings presenter with no behaviour of its own: it passes the injected data manager and
 * disposable container straight to BasePresenter.
 */
package com.core.ssvapp.ui.main.setting;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SetingPresenter<V extends ISettingView> extends BasePresenter<V>
        implements ISettingPresenter<V> {

    @Inject
    public SetingPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }
}
