/*
 * Attaches UnsettingEmailActivity to its layout. The constructor assigns the title, sub-email,
 * container and group views, and connects the back arrow to back() and the save button to save().
 * unbind nulls those fields and removes both listeners.
 */
package com.core.ssvapp.ui.setting.notification.unsettingemail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class UnsettingEmailActivity_ViewBinding implements Unbinder {
  private UnsettingEmailActivity target;

  private View viewArrowBackAction;

  private View viewSaveButton;

  public UnsettingEmailActivity_ViewBinding(UnsettingEmailActivity target) {
    // The activity-only form looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UnsettingEmailActivity_ViewBinding(final UnsettingEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another type, naming the field in the
    // message, so a layout change that drops a view fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mLayoutSubEmails = Utils.findRequiredViewAsType(source, R.id.layout_subemail_container, "field 'mLayoutSubEmails'", LinearLayout.class);
    target.mSubEmail = Utils.findRequiredViewAsType(source, R.id.subemail_address, "field 'mSubEmail'", TextView.class);
    target.mGroupSub = Utils.findRequiredViewAsType(source, R.id.group_subscribe, "field 'mGroupSub'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    viewArrowBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    // The local view is reused for the second button, while viewSaveButton keeps its own reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_unsetting_subemail_save, "method 'save'");
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    UnsettingEmailActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLayoutSubEmails = null;
    target.mSubEmail = null;
    target.mGroupSub = null;

    viewArrowBackAction.setOnClickListener(null);
    viewArrowBackAction = null;
    // Removing the listeners drops the anonymous classes' references to the activity.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
