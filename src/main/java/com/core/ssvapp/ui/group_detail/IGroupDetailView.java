/*
 * Callbacks the group detail presenter uses to drive the screen: showing group details and the
 * absentlate section, opening the add, update, magazine and select screens, handling the
 * protected-group dialog, and reporting a withdrawal. GroupPresenter uses only the six-argument
 * gotoUpdateGroupAcivity overload.
 */
package com.core.ssvapp.ui.group_detail;

import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.ui.base.IView;

import java.util.ArrayList;

public interface IGroupDetailView extends IView {
    void showGroupDetail(String groupName, String descriptions);
    void showWithdrawDialog();
    /**
     * GroupPresenter sets each boolean flag to true only when the matching integer in the payload
     * is 1.
     */
    void showOrHideAbsView(boolean absShow, boolean absDisconect,String absTitle,String absTitleColor, String magazineTitle,String magazineTitleColor,
                           String absConfBtnStr, String absBody);
    void gotoAddAbs(String groupID,String blankEmail);
    void gotoUpdateAbs(String groupID,String blankEmail);
    void gotoUpdateGroupAcivity(String baseURL,FormUpdateResponse formUpdateResponse);
    void gotoUpdateGroupAcivity(String groupName, String baseEmail, FormUpdateResponse formUpdateResponse, ArrayList<Integer> groupList,ArrayList<String> idList,ArrayList<Integer> photoCount);
    void gotoMagazine(String url,MagazineResponse magazineResponse);
    void showDialogProtected();
    void closeDialog();
    void onWithdrawalSuccess();
    void gotoSelectActivity();
}
