/*
 * Binds the activity's title and form container views and wires the back arrow and update button
 * clicks to back and updateGroup. unbind undoes all of it.
 */
package com.core.ssvapp.ui.update_profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  private View view2131230810;

  private View view2131231323;

  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing view id fails here, naming the quoted field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mUpdateRootView = Utils.findRequiredViewAsType(source, R.id.update_rootview, "field 'mUpdateRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    view2131230810 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_group, "method 'updateGroup'");
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateGroup();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mUpdateRootView = null;

    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
  }
}
