/*
 * Binds TermOfServiceAcivity to its views. The constructor fills mTitle and mTermOfService from
 * the layout and sends back-arrow clicks to back(). unbind clears the fields and the listener so
 * the views no longer reach the activity.
 */
package com.core.ssvapp.ui.setting.notification.termofservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class TermOfServiceAcivity_ViewBinding implements Unbinder {
  private TermOfServiceAcivity target;

  private View viewArrowBackAction;

  public TermOfServiceAcivity_ViewBinding(TermOfServiceAcivity target) {
    // The activity-only form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TermOfServiceAcivity_ViewBinding(final TermOfServiceAcivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    // Fails fast with an exception naming mTermOfService if company_infor_service is absent or is
    // not a TextView.
    target.mTermOfService = Utils.findRequiredViewAsType(source, R.id.company_infor_service, "field 'mTermOfService'", TextView.class);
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
    TermOfServiceAcivity target = this.target;
    // Only the first unbind succeeds: target is cleared before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTermOfService = null;

    viewArrowBackAction.setOnClickListener(null);
    viewArrowBackAction = null;
  }
}
