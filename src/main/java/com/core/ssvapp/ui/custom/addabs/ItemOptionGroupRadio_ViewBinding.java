/*
 * Connects the radio item's title, button container and required marker to views in its layout,
 * and clears them on unbind. ButterKnife.bind in the item's init creates it with the inflated view
 * as the source.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemOptionGroupRadio_ViewBinding implements Unbinder {
  private ItemOptionGroupRadio target;

  public ItemOptionGroupRadio_ViewBinding(ItemOptionGroupRadio target) {
    this(target, target);
  }

  /**
   * Each lookup finds the view by id and casts it to the given class. It throws, naming the quoted
   * field, when the view is absent or has another type.
   */
  public ItemOptionGroupRadio_ViewBinding(ItemOptionGroupRadio target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_radio_title, "field 'mTitle'", TextView.class);
    target.mGroupRadio = Utils.findRequiredViewAsType(source, R.id.item_radio_container, "field 'mGroupRadio'", RadioGroup.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  /**
   * Clears the three bound fields and forgets the target, so calling unbind again throws.
   */
  @Override
  public void unbind() {
    ItemOptionGroupRadio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mGroupRadio = null;
    target.mRequiredView = null;
  }
}
