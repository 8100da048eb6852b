/*
 * Callbacks through which the magazine presenter fills the screen with checkbox and radio-button
 * choices, shows an HTML title, moves on to the register or update form, or closes the screen.
 */
package com.core.ssvapp.ui.magazine;

import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.ui.base.IView;
import com.core.ssvapp.ui.custom.MagazineCheckBox;
import com.core.ssvapp.ui.custom.MagazineRadioButton;

import java.util.ArrayList;

public interface IMagazinView extends IView {

    void showMagazine(ArrayList<MagazineCheckBox> arrayList);

    void showMagazineRG(ArrayList<MagazineRadioButton> arrayList);

    void gotoAddGroupForm(String action, String blankEmail, FormRegisterResponse response
            , ArrayList<Integer> groupList, ArrayList<String> arrayBlankList);

    /**
     * Unlike the register route, this one also passes the list of unchecked items.
     */
    void gotoUpdateGroupAcivity(String action, String blankEmail, FormUpdateResponse response
            , ArrayList<Integer> groupList, ArrayList<String> arrayBlankList, ArrayList<Integer> arrayUncheckList);

    void onMemberNotExist();

    void gotoSelectActivity();

    void showMagazineTitle(String title);
}
