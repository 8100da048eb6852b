/*
 * Binds GroupSponsor's two annotated view fields by id from a source view, and nulls them again on
 * unbind.
 */
package com.core.ssvapp.ui.custom.sponsor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class GroupSponsor_ViewBinding implements Unbinder {
  private GroupSponsor target;

  public GroupSponsor_ViewBinding(GroupSponsor target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  public GroupSponsor_ViewBinding(GroupSponsor target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has the wrong type. The quoted field
    // name labels that failure.
    target.mLayoutSponsor = Utils.findRequiredViewAsType(source, R.id.item_sponsor_layout, "field 'mLayoutSponsor'", LinearLayout.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.item_group_name, "field 'mGroupName'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupSponsor target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSponsor = null;
    target.mGroupName = null;
  }
}
