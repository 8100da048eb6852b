/*
 * Connects the drop-down item's three annotated fields to views in its layout, and clears them
 * again on unbind. ButterKnife.bind in the item's init creates it with the inflated view as the
 * source.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemOptionDropList_ViewBinding implements Unbinder {
  private ItemOptionDropList target;

  public ItemOptionDropList_ViewBinding(ItemOptionDropList target) {
    this(target, target);
  }

  /**
   * Each lookup finds the view by id and casts it. It throws when the view is missing or has
   * another type, and the quoted field name appears in that error.
   */
  public ItemOptionDropList_ViewBinding(ItemOptionDropList target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_txt_title, "field 'mTitle'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  /**
   * Nulls the bound fields and drops the target, so a second call throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    ItemOptionDropList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSpinner = null;
    target.mRequiredView = null;
  }
}
