/*
 * Form presenter contract, scoped per activity: init supplies the mailbox and the groups to
 * remove, and must come before checkExistUser or pushFormRegister.
 */
package com.core.ssvapp.ui.form;

import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

import java.util.ArrayList;

@PerActivity
public interface IFormPresenter<V extends IFormView> extends IPresenter<V> {
    void init(String blankEmail, FormRegisterResponse object,
              String type, ArrayList<Integer> tag, ArrayList<String> unCheckList);

    void pushFormRegister();

    void checkExistUser();
}
