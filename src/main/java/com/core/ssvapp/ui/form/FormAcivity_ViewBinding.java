/*
 * Binds FormAcivity's title and root layout views and its add-group and back click handlers,
 * finding each by id in a source view. unbind undoes all of this. The one-argument constructor
 * uses the window's decor view as the source, so the content view must already be set.
 */
package com.core.ssvapp.ui.form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class FormAcivity_ViewBinding implements Unbinder {
  private FormAcivity target;

  private View viewAddGroup;

  private View viewArrowBack;

  public FormAcivity_ViewBinding(FormAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormAcivity_ViewBinding(final FormAcivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.registerRootview = Utils.findRequiredViewAsType(source, R.id.register_rootview, "field 'registerRootview'", LinearLayout.class);
    // Views that only carry a listener are kept in fields so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.add_group, "method 'onRegister'");
    viewAddGroup = view;
    // The debouncing base filters rapid repeat taps, so a double tap does not call onRegister
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    viewArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FormAcivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above catches any later call.
    this.target = null;

    target.viewTitle = null;
    target.registerRootview = null;

    viewAddGroup.setOnClickListener(null);
    viewAddGroup = null;
    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
  }
}
