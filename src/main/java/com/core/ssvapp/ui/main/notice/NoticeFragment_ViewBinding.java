/*
 * Connects NoticeFragment's annotated fields to views in an inflated layout and sends clicks on
 * the notice header to gotoNotice. The constructor looks up each id in the source view and throws
 * if a view is missing or has the wrong type. unbind reverses this by clearing the fields and the
 * click listener. A binding can be undone only once, and a second unbind throws.
 */
package com.core.ssvapp.ui.main.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.material.appbar.AppBarLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  private View layoutNoticeView;

  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'searchView'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    target.mAppLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_notice, "method 'gotoNotice'");
    layoutNoticeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the web page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNotice();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // Setting target to null right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLayoutEmpty = null;
    target.searchView = null;
    target.mLayoutSearch = null;
    target.mAppLayout = null;

    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
  }
}
