/*
 * Binds SchoolFragment's fields to views under a given root and wires two debounced clicks: the
 * sponsor panel calls gotoSponsorList and the add-group button calls showAddGroup. unbind sets the
 * four fields to null, removes both listeners and drops the stored views, after which the binding
 * cannot be used again.
 */
package com.core.ssvapp.ui.main.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  /**
   * Kept only so that unbind can clear the panel's click listener; addGroupCmdView is kept for the
   * same reason.
   */
  private View layoutPrView;

  private View addGroupCmdView;

  @UiThread
  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleView'", RecyclerView.class);
    target.mMemberEmail = Utils.findRequiredViewAsType(source, R.id.member_email, "field 'mMemberEmail'", TextView.class);
    target.mEmptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'mEmptyGroup'", LinearLayout.class);
    // The sponsor panel is both a field and a click target, so it is found once as a plain View
    // and then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.layout_pr, "field 'mLayoutPr' and method 'gotoSponsorList'");
    target.mLayoutPr = Utils.castView(view, R.id.layout_pr, "field 'mLayoutPr'", RelativeLayout.class);
    layoutPrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSponsorList();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_group_cmd, "method 'showAddGroup'");
    addGroupCmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mMemberEmail = null;
    target.mEmptyGroup = null;
    target.mLayoutPr = null;

    layoutPrView.setOnClickListener(null);
    layoutPrView = null;
    addGroupCmdView.setOnClickListener(null);
    addGroupCmdView = null;
  }
}
