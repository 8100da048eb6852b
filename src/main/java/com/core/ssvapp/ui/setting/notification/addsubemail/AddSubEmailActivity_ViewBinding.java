/*
 * Connects the activity's annotated fields and click handlers to its layout views. The constructor
 * looks up each required view by id and assigns the four widget fields. It also wires the back and
 * submit views to back() and send() through debouncing listeners, so a quick double tap triggers
 * one call. The two view fields keep those clickable views so unbind can remove their listeners.
 * unbind clears every field, and a second call throws because target is already null.
 */
package com.core.ssvapp.ui.setting.notification.addsubemail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class AddSubEmailActivity_ViewBinding implements Unbinder {
  private AddSubEmailActivity target;

  private View view7f08005a;

  private View view7f080218;

  public AddSubEmailActivity_ViewBinding(AddSubEmailActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddSubEmailActivity_ViewBinding(final AddSubEmailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mAuthenEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'mAuthenEdt'", EditText.class);
    target.mEmailAddress = Utils.findRequiredViewAsType(source, R.id.subemail_address, "field 'mEmailAddress'", TextView.class);
    target.mGroupSub = Utils.findRequiredViewAsType(source, R.id.group_subscribe, "field 'mGroupSub'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_subemail, "method 'send'");
    view7f080218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    AddSubEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAuthenEdt = null;
    target.mEmailAddress = null;
    target.mGroupSub = null;

    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f080218.setOnClickListener(null);
    view7f080218 = null;
  }
}
