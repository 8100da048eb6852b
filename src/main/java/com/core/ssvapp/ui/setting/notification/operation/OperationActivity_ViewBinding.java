/*
 * Wires OperationActivity to its layout. The constructor looks up the title and body text views
 * and the back arrow, stores the views on the activity and routes arrow clicks to back(); unbind
 * reverses all of this.
 */
package com.core.ssvapp.ui.setting.notification.operation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class OperationActivity_ViewBinding implements Unbinder {
  private OperationActivity target;

  private View viewArrowBackAction;

  public OperationActivity_ViewBinding(OperationActivity target) {
    // With no explicit source, all views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OperationActivity_ViewBinding(final OperationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mCompanyOperation = Utils.findRequiredViewAsType(source, R.id.company_operating_txt, "field 'mCompanyOperation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    viewArrowBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OperationActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCompanyOperation = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    viewArrowBackAction.setOnClickListener(null);
    viewArrowBackAction = null;
  }
}
