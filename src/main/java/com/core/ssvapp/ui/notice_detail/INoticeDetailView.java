/*
 * Empty view contract for notice detail that adds nothing beyond IView.
 */
package com.core.ssvapp.ui.notice_detail;

import com.core.ssvapp.ui.base.IView;

public interface INoticeDetailView extends IView {

}
