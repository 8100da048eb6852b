/*
 * Butter Knife binding for StepOneFragment. The constructor finds the email EditText and the
 * command button in the fragment's view, throwing if either is missing, and sends debounced button
 * clicks to gotoStep2. unbind nulls the field and removes the listener. A second unbind throws
 * IllegalStateException because the target was already cleared.
 */
package com.core.ssvapp.ui.inheritance.stepone;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class StepOneFragment_ViewBinding implements Unbinder {
  private StepOneFragment target;

  private View btInheritanceCmdView;

  public StepOneFragment_ViewBinding(final StepOneFragment target, View source) {
    this.target = target;

    View view;
    target.mInheritanceEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'mInheritanceEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_inheritance_cmd, "method 'gotoStep2'");
    btInheritanceCmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoStep2();
      }
    });
  }

  @Override
  public void unbind() {
    StepOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInheritanceEdt = null;

    btInheritanceCmdView.setOnClickListener(null);
    btInheritanceCmdView = null;
  }
}
