/*
 * ButterKnife binding for SubEmailCustom. The constructor looks up the two required views and the
 * change control in source, assigns them to the target's fields, and routes clicks on change to
 * target.change(). unbind reverses all of this.
 */
package com.core.ssvapp.ui.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SubEmailCustom_ViewBinding implements Unbinder {
  private SubEmailCustom target;

  private View viewChange;

  public SubEmailCustom_ViewBinding(SubEmailCustom target) {
    this(target, target);
  }

  public SubEmailCustom_ViewBinding(final SubEmailCustom target, View source) {
    this.target = target;

    View view;
    target.mSubEmail = Utils.findRequiredViewAsType(source, R.id.item_subemail_address, "field 'mSubEmail'", TextView.class);
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change, "method 'change'");
    viewChange = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls change() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.change();
      }
    });
  }

  @Override
  public void unbind() {
    SubEmailCustom target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception, instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubEmail = null;
    target.mGroupList = null;

    viewChange.setOnClickListener(null);
    viewChange = null;
  }
}
