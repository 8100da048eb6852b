package com.core.ssvapp.ui.login;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The login screens have no work of their own: an existing account is taken over from the
 * Select screen (ExecuteInheritanceV2Activity).
 */
public class LoginPresenter<V extends ILoginView> extends BasePresenter<V>
        implements ILoginPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }
}
