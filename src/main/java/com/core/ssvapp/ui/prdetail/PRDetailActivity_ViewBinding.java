/*
 * Connects the back arrow of a PRDetailActivity to its clickBack method and removes that link on
 * unbind. The one-argument constructor searches the activity's whole window decor view, and unbind
 * may run only once.
 */
package com.core.ssvapp.ui.prdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class PRDetailActivity_ViewBinding implements Unbinder {
  private PRDetailActivity target;

  private View view7f08005a;

  public PRDetailActivity_ViewBinding(PRDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PRDetailActivity_ViewBinding(final PRDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no arrow_back_action view, naming clickBack in the
    // message.
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, before any view reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
