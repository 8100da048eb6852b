/*
 * Connects UpdateAbsActivity's bound fields and click handlers to the views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. It keeps the two clicked views so unbind can detach their listeners and null
 * every reference.
 */
package com.core.ssvapp.ui.updateabs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

public class UpdateAbsActivity_ViewBinding implements Unbinder {
  private UpdateAbsActivity target;

  private View view7f08004f;

  private View view7f08005a;

  public UpdateAbsActivity_ViewBinding(UpdateAbsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAbsActivity_ViewBinding(final UpdateAbsActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", AutoResizeTextView.class);
    target.registerRootview = Utils.findRequiredViewAsType(source, R.id.register_rootview, "field 'registerRootview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_group, "field 'addGroup' and method 'onViewClicked'");
    target.addGroup = Utils.castView(view, R.id.add_group, "field 'addGroup'", Button.class);
    view7f08004f = view;
    // The debouncing listener ignores a second tap arriving right after the first, guarding
    // onViewClicked against repeated submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'onClickBack'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAbsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.registerRootview = null;
    target.addGroup = null;

    view7f08004f.setOnClickListener(null);
    view7f08004f = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
