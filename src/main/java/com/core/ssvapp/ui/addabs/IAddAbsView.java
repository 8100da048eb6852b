/*
 * View contract used by the add-absence presenter: showView displays the fetched form with its
 * group ids, getFormRegister returns the request to send, and goback closes the screen after a
 * successful save.
 */
package com.core.ssvapp.ui.addabs;

import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.response.FormAbsentlateResponse;
import com.core.ssvapp.ui.base.IView;

import java.util.ArrayList;

public interface IAddAbsView extends IView {
    void showView(FormAbsentlateResponse res, ArrayList<Integer> absentlate_group_list_id);
    FormRegisterRequest getFormRegister();
    void goback();
}
