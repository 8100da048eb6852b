/*
 * Screen contract for adding a group. Beyond IView, its presenter can send the user to the group
 * form, the magazine or the select screen, and show or close a protected dialog.
 */
package com.core.ssvapp.ui.addgroup;

import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.base.IView;

import java.util.ArrayList;

public interface IAddGroupView extends IView {
    void gotoAddGroupForm(String blankEmail, ArrayList<Integer> groupList, FormRegisterResponse formRegisterResponse);

    void showDialogProtected();

    void closeDialog();

    void gotoMagazine(String blankEmail, MagazineResponse magazineResponse);

    void gotoSelectActivity();
}
