/*
 * Links UnsubInheritanceActivity to its layout. It fills the title and checkbox fields and puts
 * debouncing click listeners on the unsub and back views, which call the matching activity
 * methods. The one-argument constructor searches from the window's decor view. unbind nulls the
 * activity's fields, removes both listeners and clears the stored views. A second call to unbind
 * throws.
 */
package com.core.ssvapp.ui.unsubinheritance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class UnsubInheritanceActivity_ViewBinding implements Unbinder {
    private UnsubInheritanceActivity target;

    private View view2131230869;

    private View view2131230810;

    public UnsubInheritanceActivity_ViewBinding(UnsubInheritanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnsubInheritanceActivity_ViewBinding(final UnsubInheritanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
        // the string names the field in that message.
        target.mCheckboxInher = Utils.findRequiredViewAsType(source, R.id.checkbox_inheritance, "field 'mCheckboxInher'", CheckBox.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_unsub, "method 'unsub'");
        view2131230869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unsub();
            }
        });
        view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
        view2131230810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        UnsubInheritanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckboxInher = null;
        target.mTitle = null;

        // Removing the listeners drops the views' hold on the anonymous classes, which reference
        // the activity.
        view2131230869.setOnClickListener(null);
        view2131230869 = null;
        view2131230810.setOnClickListener(null);
        view2131230810 = null;
    }
}
