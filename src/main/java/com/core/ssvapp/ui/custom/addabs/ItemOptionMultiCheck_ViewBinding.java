/*
 * Connects the check-box item's title, box container and required marker to views in its layout,
 * and clears them on unbind. ButterKnife.bind in the item's init creates it with the inflated view
 * as the source.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemOptionMultiCheck_ViewBinding implements Unbinder {
  private ItemOptionMultiCheck target;

  public ItemOptionMultiCheck_ViewBinding(ItemOptionMultiCheck target) {
    this(target, target);
  }

  /**
   * Each lookup finds the view by id and casts it. It throws, with the quoted field name, when the
   * view is missing or has another type.
   */
  public ItemOptionMultiCheck_ViewBinding(ItemOptionMultiCheck target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_multicheckbox_title, "field 'mTitle'", TextView.class);
    target.mMuiltView = Utils.findRequiredViewAsType(source, R.id.item_multicheckbox_container, "field 'mMuiltView'", LinearLayout.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  /**
   * Nulls the three bound fields and drops the target, so a second unbind throws instead of
   * clearing again.
   */
  @Override
  public void unbind() {
    ItemOptionMultiCheck target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMuiltView = null;
    target.mRequiredView = null;
  }
}
