/*
 * Defines the presenter contract for the sponsor screen, with one instance per activity. The
 * presenter loads sponsor data, moves on to the next request after each reply, and can hand a
 * ready list and a default sponsor to the view.
 */
package com.core.ssvapp.ui.sponsor;

import com.core.ssvapp.data.model.SponsorItem;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

import java.util.ArrayList;

@PerActivity
public interface ISponsorPresenter<V extends ISponsorView> extends IPresenter<V> {

    void handleNextRequest();

    void loadData();

    void handleShowList(ArrayList<SponsorListResponse.SponsorPayload> sponsors, SponsorItem defaultData);
}
