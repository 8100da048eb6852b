/*
 * ButterKnife binding for ItemOptionDropList: the constructor finds the title, spinner and
 * required-marker views by id in the source view and assigns them to the target's fields, and
 * unbind sets them back to null. Each lookup throws if its view is missing or has the wrong type.
 */
package com.core.ssvapp.ui.custom.register;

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

  public ItemOptionDropList_ViewBinding(ItemOptionDropList target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_txt_title, "field 'mTitle'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemOptionDropList target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSpinner = null;
    target.mRequiredView = null;
  }
}
