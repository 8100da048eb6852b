/*
 * Connects an ItemUpdateEmail's annotated fields to their views and releases them again. The
 * single-argument constructor uses the view itself as the lookup root. Each required lookup fails
 * if its id is missing or the view is not a TextView. unbind nulls the fields and forgets the
 * target, so calling it twice throws.
 */
package com.core.ssvapp.ui.custom.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class ItemUpdateEmail_ViewBinding implements Unbinder {
    private ItemUpdateEmail target;

    public ItemUpdateEmail_ViewBinding(ItemUpdateEmail target) {
        this(target, target);
    }

    public ItemUpdateEmail_ViewBinding(ItemUpdateEmail target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_email_title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.item_email_content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemUpdateEmail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
    }
}
