/*
 * Binds the activity's views and click handlers from a root view and clears them in unbind. The
 * constructor looks up each required view, stores the title and email fields on the activity, and
 * wires three debounced click listeners to clickBack, registerGroup and scanQrCode, keeping the
 * clicked views in fields so unbind can remove their listeners.
 */
package com.core.ssvapp.ui.addgroup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class AddGroupAcivity_ViewBinding implements Unbinder {
  private AddGroupAcivity target;

  private View view2131230810;

  private View view2131231169;

  private View view2131231075;

  public AddGroupAcivity_ViewBinding(AddGroupAcivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupAcivity_ViewBinding(final AddGroupAcivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.blank_email_edt, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_group, "method 'registerGroup'");
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan, "method 'scanQrCode'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    AddGroupAcivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEditText = null;

    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
  }
}
