/*
 * Wires StepTwoFragment's layout. The constructor finds the email field and the command button and
 * sends debounced button clicks to verifyAuthenCode. unbind undoes both.
 */
package com.core.ssvapp.ui.inheritance.steptwo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class StepTwoFragment_ViewBinding implements Unbinder {
  private StepTwoFragment target;

  private View btInheritanceCmd;

  public StepTwoFragment_ViewBinding(final StepTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is absent, and the message names the field or method that
    // needed it.
    target.mEditMail = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'mEditMail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_inheritance_cmd, "method 'verifyAuthenCode'");
    btInheritanceCmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.verifyAuthenCode();
      }
    });
  }

  @Override
  public void unbind() {
    StepTwoFragment target = this.target;
    // A second unbind fails at once because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditMail = null;

    btInheritanceCmd.setOnClickListener(null);
    btInheritanceCmd = null;
  }
}
