/*
 * Wires the new-member and inheritance buttons of a SelectActivity to selectNewMember and
 * selectInheritance, keeping each button so unbind can detach its listener. Both lookups must
 * succeed or construction throws; unbind clears the target first, so a second call throws.
 */
package com.core.ssvapp.ui.select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  private View view7f08007f;

  private View view7f08007e;

  public SelectActivity_ViewBinding(SelectActivity target) {
    // Without an explicit root view, the lookup covers the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_newmember_cmd, "method 'selectNewMember'");
    view7f08007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectNewMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_inheritance_cmd, "method 'selectInheritance'");
    view7f08007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectInheritance();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' reference to the target activity.
    view7f08007f.setOnClickListener(null);
    view7f08007f = null;
    view7f08007e.setOnClickListener(null);
    view7f08007e = null;
  }
}
