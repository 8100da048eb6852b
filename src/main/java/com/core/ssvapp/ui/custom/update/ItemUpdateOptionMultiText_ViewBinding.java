/*
 * Binds ItemUpdateOptionMultiText's title, field container and required marker by id from the
 * source view, and releases them on unbind. findRequiredViewAsType throws when an id is missing
 * from the inflated layout or points at a view of another type, so a renamed id fails when the
 * view is constructed.
 */
package com.core.ssvapp.ui.custom.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemUpdateOptionMultiText_ViewBinding implements Unbinder {
  private ItemUpdateOptionMultiText target;

  public ItemUpdateOptionMultiText_ViewBinding(ItemUpdateOptionMultiText target) {
    this(target, target);
  }

  public ItemUpdateOptionMultiText_ViewBinding(ItemUpdateOptionMultiText target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_txt_title, "field 'mTitle'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.it_op_mul_root, "field 'mRoot'", LinearLayout.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemUpdateOptionMultiText target = this.target;
    // Rejects a repeated unbind, which it detects because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRoot = null;
    target.mRequiredView = null;
  }
}
