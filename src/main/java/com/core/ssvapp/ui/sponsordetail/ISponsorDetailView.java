/*
 * Callbacks the presenter drives to display a sponsor's name and content.
 */
package com.core.ssvapp.ui.sponsordetail;

import com.core.ssvapp.ui.base.IView;

public interface ISponsorDetailView extends IView {
    void showSponsorName(String name);
    void showContent(String content);
}
