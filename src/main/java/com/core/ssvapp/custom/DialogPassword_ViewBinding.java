/*
 * Connects DialogPassword's password field and its cancel and submit buttons to the dialog. The
 * constructor stores the target, assigns mPassView, and attaches debouncing click listeners that
 * call cancelCmd and submit. unbind reverses this by clearing the field and detaching both
 * listeners, and may run only once per binding.
 */
package com.core.ssvapp.custom;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class DialogPassword_ViewBinding implements Unbinder {
  private DialogPassword target;

  private View view7f0800d9;

  private View view7f0800db;

  public DialogPassword_ViewBinding(DialogPassword target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogPassword_ViewBinding(final DialogPassword target, View source) {
    this.target = target;

    View view;
    // A missing view throws, with the quoted description naming the field or method in the error
    // message.
    target.mPassView = Utils.findRequiredViewAsType(source, R.id.dig_password_content, "field 'mPassView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dig_cancel_cmd, "method 'cancelCmd'");
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelCmd();
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_submit_cmd, "method 'submit'");
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogPassword target = this.target;
    // target is nulled below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassView = null;

    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
  }
}
