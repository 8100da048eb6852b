/*
 * Declares what the group update presenter needs from its screen: showing and exposing the form,
 * finishing on success or back, and returning to member selection.
 */
package com.core.ssvapp.ui.update_profile;

import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.ui.base.IView;
import com.core.ssvapp.ui.custom.update.FormUpdateView;

public interface IUpdateGroupView extends IView {
    void showUpdateView(FormUpdateResponse formUpdateResponse);

    void onBack();

    void onUpdateSuccess();

    void gotoSelectActivity();

    FormUpdateView getFormUpdateView();

}
