/*
 * ButterKnife binding for ItemOptionGroupRadio: the constructor looks up the title, radio group
 * and required-marker views in source by id and assigns them to the target's fields, and unbind
 * clears them. Each lookup throws if the view is missing or of another type, naming the field in
 * the message.
 */
package com.core.ssvapp.ui.custom.register;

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

  public ItemOptionGroupRadio_ViewBinding(ItemOptionGroupRadio target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_radio_title, "field 'mTitle'", TextView.class);
    target.mGroupRadio = Utils.findRequiredViewAsType(source, R.id.item_radio_container, "field 'mGroupRadio'", RadioGroup.class);
    target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemOptionGroupRadio target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mGroupRadio = null;
    target.mRequiredView = null;
  }
}
