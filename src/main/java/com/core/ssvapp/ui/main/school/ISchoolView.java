/*
 * Lists the calls a presenter makes back into the school screen. These show or refresh groups,
 * open a group's email list, and set the visibility of the empty-group and sponsor panels. They
 * also include countSuccess, which reports that one sponsor request has finished.
 */
package com.core.ssvapp.ui.main.school;

import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.SponsorItem;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.ui.base.IView;

import java.util.ArrayList;
import java.util.List;

public interface ISchoolView extends IView {

    void showGroupList(List<GroupRealm> groupRealmList);

    void gotoEmailList(GroupRealm realm);

    void showMemberEmail(String email);

    void refresh(List<GroupRealm> groupRealms);

    void showOrHideEmptyGroup(int visible);

    void showOrHidePrLayout(int visible);

    void countSuccess();

    void gotoSponsorPage(ArrayList<SponsorListResponse.SponsorPayload> mSponsorList, SponsorItem defaultSponsor);
}
