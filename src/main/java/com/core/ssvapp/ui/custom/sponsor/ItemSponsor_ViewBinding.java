/*
 * Looks up ItemSponsor's name label and root layout by id in a source view, assigns them to the
 * annotated fields, and clears them on unbind.
 */
package com.core.ssvapp.ui.custom.sponsor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemSponsor_ViewBinding implements Unbinder {
  private ItemSponsor target;

  public ItemSponsor_ViewBinding(ItemSponsor target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  public ItemSponsor_ViewBinding(ItemSponsor target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class. The quoted field name identifies a failed
    // lookup.
    target.mSponsorName = Utils.findRequiredViewAsType(source, R.id.item_sponsor_name, "field 'mSponsorName'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.item_sponsor_root, "field 'mRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemSponsor target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSponsorName = null;
    target.mRoot = null;
  }
}
