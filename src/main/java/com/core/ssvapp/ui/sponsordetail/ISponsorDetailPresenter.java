/*
 * Presenter contract for the sponsor detail screen, scoped per activity, whose loadData fetches
 * one sponsor's details.
 */
package com.core.ssvapp.ui.sponsordetail;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ISponsorDetailPresenter<V extends ISponsorDetailView> extends IPresenter<V> {
    void loadData(String groupId, String sponsor, String sponsorId);
}
