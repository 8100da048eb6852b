/*
 * ButterKnife binding for ItemOptionMultiCheck: the constructor finds the title, the checkbox
 * container and the required marker in source by id and sets the target's fields. Each lookup
 * throws with the field's name if the view is absent or of another type, and unbind nulls the
 * three fields again.
 */
package com.core.ssvapp.ui.custom.register;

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

  public ItemOptionMultiCheck_ViewBinding(ItemOptionMultiCheck target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_multicheckbox_title, "field 'mTitle'", TextView.class);
    target.mMuiltView = Utils.findRequiredViewAsType(source, R.id.item_multicheckbox_container, "field 'mMuiltView'", LinearLayout.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemOptionMultiCheck target = this.target;
    // Clearing target on the first unbind makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMuiltView = null;
    target.mRequiredView = null;
  }
}
