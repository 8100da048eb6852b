/*
 * Binds the activity's title and input views and wires the back arrow and command button to back
 * and send; unbind reverses each of these steps.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.steptwo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class InheritanceSettingAcitivityStep2_ViewBinding implements Unbinder {
  private InheritanceSettingAcitivityStep2 target;

  private View view2131230810;

  private View view2131230846;

  public InheritanceSettingAcitivityStep2_ViewBinding(InheritanceSettingAcitivityStep2 target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InheritanceSettingAcitivityStep2_ViewBinding(final InheritanceSettingAcitivityStep2 target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the view is absent from the layout; the quoted text names the
    // member in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    view2131230810 = view;
    // Debouncing listeners drop a click that arrives right after another, so a double tap on send
    // does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_inheritance_cmd, "method 'send'");
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    InheritanceSettingAcitivityStep2 target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEditText = null;

    // Listeners are removed so the views no longer hold the activity after teardown.
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
  }
}
