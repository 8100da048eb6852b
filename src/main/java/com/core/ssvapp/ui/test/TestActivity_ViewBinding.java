/*
 * Wires the two buttons in TestActivity's layout to its click handlers and undoes that wiring in
 * unbind. The one-argument constructor searches from the activity's decor view. The two-argument
 * constructor looks up each required view by id, keeps it in a field and attaches a debouncing
 * click listener. unbind clears the target and both listeners, and may run only once.
 */
package com.core.ssvapp.ui.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view2131230844;

  private View view2131230845;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the string names the handler in that
    // error message.
    view = Utils.findRequiredView(source, R.id.bt_exist_cmd, "method 'selectExistMember'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExistMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fresh_cmd, "method 'selectFreshMember'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFreshMember();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
  }
}
