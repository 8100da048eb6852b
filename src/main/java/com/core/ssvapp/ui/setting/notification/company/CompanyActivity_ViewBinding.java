/*
 * Connects CompanyActivity to its layout. The constructor looks up the title view and four
 * clickable views and keeps the clickable ones. Each gets a debounced click listener that calls
 * the matching activity method. unbind later clears the activity's field and removes those
 * listeners.
 */
package com.core.ssvapp.ui.setting.notification.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View view2131230899;

  private View view2131230900;

  private View view2131230904;

  private View view2131230810;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes findRequiredViewAsType throw, with the quoted
    // text naming the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_infor_operating, "method 'clickOperate'");
    // The view is kept only so unbind can remove its listener later.
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOperate();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_infor_policy, "method 'clickPolicy'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_service, "method 'clickService'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickService();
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
    CompanyActivity target = this.target;
    // A second unbind call throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
  }
}
