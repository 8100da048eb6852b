/*
 * View contract the presenter drives: showView renders the loaded detail, getFormRegister returns
 * the user's input for submission, and goback closes the screen after success.
 */
package com.core.ssvapp.ui.updateabs;

import com.core.ssvapp.data.network.request.FormCancelAbsentlateRequest;
import com.core.ssvapp.data.network.response.DetailAbsentlateResponse;
import com.core.ssvapp.ui.base.IView;

import java.util.ArrayList;

public interface IUpdateAbsView extends IView {

    void showView(DetailAbsentlateResponse response, ArrayList<Integer> groupListId);
    FormCancelAbsentlateRequest getFormRegister();
    void goback();
}
