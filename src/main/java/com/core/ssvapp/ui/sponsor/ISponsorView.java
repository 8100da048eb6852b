/*
 * Defines the view contract that the sponsor presenter drives. countSuccess reports each finished
 * request back to the presenter, and the other calls show sponsor groups, the default sponsor name
 * or the web page. Visibility arguments are View constants such as View.VISIBLE.
 */
package com.core.ssvapp.ui.sponsor;

import com.core.ssvapp.data.model.SponsorItem;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.ui.base.IView;

import java.util.ArrayList;

public interface ISponsorView extends IView {

    void countSuccess();

    void showSponsor(ArrayList<SponsorListResponse.SponsorPayload> sponsorList);

    void gotoWebview();

    void showOrHideSponsorList(int actionVisible);

    void showOrHideSponsorWeb(int actionVisible);

    void loadUrl();

    void showOrHideDefaultSponsor(int visible);

    void showDefaultSponsor(SponsorItem mDefaultSponsor);
}
