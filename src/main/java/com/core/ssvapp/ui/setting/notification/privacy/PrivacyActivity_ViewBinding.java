/*
 * Connects PrivacyActivity to its views. The constructor assigns mTitle and mPrivacy from the
 * layout and makes the back arrow call back(), and unbind undoes both.
 */
package com.core.ssvapp.ui.setting.notification.privacy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View viewArrowBackAction;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    // Throws at bind time if company_infor_policy_txt is missing or is not a TextView, naming
    // mPrivacy in the message.
    target.mPrivacy = Utils.findRequiredViewAsType(source, R.id.company_infor_policy_txt, "field 'mPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    viewArrowBackAction = view;
    // The debouncing listener filters rapid repeated taps before calling back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPrivacy = null;

    viewArrowBackAction.setOnClickListener(null);
    viewArrowBackAction = null;
  }
}
