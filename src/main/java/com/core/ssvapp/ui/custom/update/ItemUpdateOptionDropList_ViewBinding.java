/*
 * Connects an ItemUpdateOptionDropList's annotated title, spinner and required-marker fields to
 * their views and releases them again. The single-argument constructor uses the view itself as the
 * lookup root. Each required lookup fails if its id is missing or the view has a different type.
 * unbind nulls the three fields and forgets the target, so a second call throws
 * IllegalStateException. The prepend, append and description views are not touched here because
 * the drop list looks them up itself.
 */
package com.core.ssvapp.ui.custom.update;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemUpdateOptionDropList_ViewBinding implements Unbinder {
    private ItemUpdateOptionDropList target;

    public ItemUpdateOptionDropList_ViewBinding(ItemUpdateOptionDropList target) {
        this(target, target);
    }

    public ItemUpdateOptionDropList_ViewBinding(ItemUpdateOptionDropList target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_txt_title, "field 'mTitle'", TextView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
        target.mRequiredView = Utils.findRequiredViewAsType(source, R.id.item_txt_required, "field 'mRequiredView'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemUpdateOptionDropList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mSpinner = null;
        target.mRequiredView = null;
    }
}
