package com.core.ssvapp.ui.base;

/**
 * A presenter is attached to its view when the screen is created and detached when it is destroyed.
 */
public interface IPresenter<V extends IView> {

    void onAttach(V mvpView);

    void onDetach();
}
