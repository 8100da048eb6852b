/*
 * Connects the three annotated fields of ItemUpdateOptionGroupRadio to their views by id and
 * clears them again on unbind. ButterKnife.bind in the view's init creates it with the inflated
 * view as source. findRequiredViewAsType throws when an id is absent or has the wrong type, so a
 * layout mismatch shows up when the view is constructed.
 */
package com.core.ssvapp.ui.custom.update;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemUpdateOptionGroupRadio_ViewBinding implements Unbinder {
  private ItemUpdateOptionGroupRadio target;

  public ItemUpdateOptionGroupRadio_ViewBinding(ItemUpdateOptionGroupRadio target) {
    this(target, target);
  }

  public ItemUpdateOptionGroupRadio_ViewBinding(ItemUpdateOptionGroupRadio target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_radio_title, "field 'mTitle'", TextView.class);
    target.mGroupRadio = Utils.findRequiredViewAsType(source, R.id.item_radio_container, "field 'mGroupRadio'", RadioGroup.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemUpdateOptionGroupRadio target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mGroupRadio = null;
    target.mRequiredView = null;
  }
}
