/*
 * Wires AddAbsActivity to its layout. It finds the title, the root layout and the submit button,
 * and gives the submit button and the back arrow click listeners that call onViewClicked and
 * onClickBack. The clicked views are kept in fields so unbind can remove their listeners; unbind
 * clears everything and throws on a second call.
 */
package com.core.ssvapp.ui.addabs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

public class AddAbsActivity_ViewBinding implements Unbinder {
    private AddAbsActivity target;

    private View addAbsBtnView;

    private View arrowBackView;

    public AddAbsActivity_ViewBinding(AddAbsActivity target) {
        // Uses the window's decor view as the search root, so every id must exist in the
        // activity's layout or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public AddAbsActivity_ViewBinding(final AddAbsActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", AutoResizeTextView.class);
        target.addAbsRootview = Utils.findRequiredViewAsType(source, R.id.add_abs_rootview, "field 'addAbsRootview'", LinearLayout.class);
        // The same view serves as both a field and a click target, so it is found once and then
        // cast to Button.
        view = Utils.findRequiredView(source, R.id.add_abs_btn, "field 'addAbsBtn' and method 'onViewClicked'");
        target.addAbsBtn = Utils.castView(view, R.id.add_abs_btn, "field 'addAbsBtn'", Button.class);
        addAbsBtnView = view;
        // The debouncing listener drops rapid repeat clicks, which keeps a quick double tap from
        // sending the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'onClickBack'");
        arrowBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        AddAbsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.addAbsRootview = null;
        target.addAbsBtn = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        addAbsBtnView.setOnClickListener(null);
        addAbsBtnView = null;
        arrowBackView.setOnClickListener(null);
        arrowBackView = null;
    }
}
