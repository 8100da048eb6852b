/*
 * Connects the activity's views to its fields by resource id and sends clicks on the submit button
 * and back arrow to onViewClicked. The clicked views are kept so that unbind can remove their
 * listeners and null every bound field. A second unbind throws an exception.
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

public class ExecuteInheritanceV2Activity_ViewBinding implements Unbinder {
  private ExecuteInheritanceV2Activity target;

  private View view7f080080;

  private View view7f08005a;

  public ExecuteInheritanceV2Activity_ViewBinding(ExecuteInheritanceV2Activity target) {
    // Searches the whole window decor view, so the content view must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExecuteInheritanceV2Activity_ViewBinding(ExecuteInheritanceV2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // field name is put in the message.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", AutoResizeTextView.class);
    target.inputIdView = Utils.findRequiredViewAsType(source, R.id.input_id_view, "field 'inputIdView'", EditText.class);
    target.inputSecretView = Utils.findRequiredViewAsType(source, R.id.input_secret_view, "field 'inputSecretView'", EditText.class);
    target.inputPinView = Utils.findRequiredViewAsType(source, R.id.input_pin_view, "field 'inputPinView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_setup_cmd, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.bt_setup_cmd, "field 'submitBtn'", Button.class);
    // Kept so that unbind can detach this view's click listener.
    view7f080080 = view;
    // DebouncingOnClickListener drops extra clicks that arrive straight after the first, which
    // adds to the presenter's isLoading guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lostPassView = Utils.findRequiredViewAsType(source, R.id.lost_pass_view, "field 'lostPassView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'onViewClicked'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExecuteInheritanceV2Activity target = this.target;
    // target is nulled on the first unbind, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.inputIdView = null;
    target.inputSecretView = null;
    target.inputPinView = null;
    target.submitBtn = null;
    target.lostPassView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
