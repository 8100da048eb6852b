/*
 * Screen side of the form flow: it renders the form data, builds the request to submit, and
 * receives the navigation and group-added success callbacks.
 */
package com.core.ssvapp.ui.form;

import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.ui.base.IView;

import java.util.ArrayList;

public interface IFormView extends IView {
    void showView(FormRegisterResponse object, ArrayList<Integer> tag);

    FormRegisterRequest getFormRegister();

    void gotoSelectActivity();

    void goback();

    void addGroupSuccess(int messageId, String mGroupName);

    void addGroupSuccess(String message);
}
