/*
 * Presenter for the magazine screen: the activity calls init once after attaching, and calls
 * loadForm when the register button is tapped.
 */
package com.core.ssvapp.ui.magazine;

import android.content.Context;

import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IMagazinePresenter<V extends IMagazinView> extends IPresenter<V> {

    void init(String blankEmail, Context context, MagazineResponse magazineResponse, String action);

    void loadForm();
}
