/*
 * Declares the school screen presenter: it loads groups, opens a group, and runs a chained sponsor
 * lookup that the view advances through handleNextSponsorRequest.
 */
package com.core.ssvapp.ui.main.school;

import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ISchooPresenter<V extends ISchoolView> extends IPresenter<V> {


    void loadData();

    void handleClickItem(GroupRealm groupRealm);

    void loadSponsorData();

    void handleNextSponsorRequest();

    void gotoSponsorPage();
}
