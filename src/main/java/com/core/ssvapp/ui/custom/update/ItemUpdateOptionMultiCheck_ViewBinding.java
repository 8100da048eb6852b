/*
 * Assigns ItemUpdateOptionMultiCheck's title, container and required-marker fields from the source
 * view by id, and sets them to null on unbind. findRequiredViewAsType throws when a view with the
 * id is missing or has a different type, so item_multi_check_box-style layouts used here must
 * contain all three ids with matching types.
 */
package com.core.ssvapp.ui.custom.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemUpdateOptionMultiCheck_ViewBinding implements Unbinder {
  private ItemUpdateOptionMultiCheck target;

  public ItemUpdateOptionMultiCheck_ViewBinding(ItemUpdateOptionMultiCheck target) {
    this(target, target);
  }

  public ItemUpdateOptionMultiCheck_ViewBinding(ItemUpdateOptionMultiCheck target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_multicheckbox_title, "field 'mTitle'", TextView.class);
    target.mMuiltView = Utils.findRequiredViewAsType(source, R.id.item_multicheckbox_container, "field 'mMuiltView'", LinearLayout.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemUpdateOptionMultiCheck target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMuiltView = null;
    target.mRequiredView = null;
  }
}
