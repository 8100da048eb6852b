/*
 * Binding class that ButterKnife.bind uses for ItemOptionMultiText. The constructor looks up the
 * title, the part container and the required marker in the source view and assigns them to the
 * target's fields; unbind clears those fields again.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemOptionMultiText_ViewBinding implements Unbinder {
  private ItemOptionMultiText target;

  public ItemOptionMultiText_ViewBinding(ItemOptionMultiText target) {
    this(target, target);
  }

  public ItemOptionMultiText_ViewBinding(ItemOptionMultiText target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_txt_title, "field 'mTitle'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.it_op_mul_root, "field 'mRoot'", LinearLayout.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemOptionMultiText target = this.target;
    // unbind may run only once. The target reference is cleared first, so a second call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRoot = null;
    target.mRequiredView = null;
  }
}
