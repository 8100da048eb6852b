/*
 * Butter Knife binding for InheritanceAcivity. The constructor looks up the title TextView and the
 * back arrow in the source view, failing if either is missing, and routes arrow clicks through a
 * debouncing listener to clickBack. unbind clears the field and the listener, and a second call
 * throws IllegalStateException.
 */
package com.core.ssvapp.ui.inheritance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class InheritanceAcivity_ViewBinding implements Unbinder {
  private InheritanceAcivity target;

  private View arrowBackActionView;

  /**
   * With no explicit root view, the window's decor view is searched, which covers the whole
   * activity layout.
   */
  public InheritanceAcivity_ViewBinding(InheritanceAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InheritanceAcivity_ViewBinding(final InheritanceAcivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTextView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mToolbarTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
    arrowBackActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    InheritanceAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTextView = null;

    arrowBackActionView.setOnClickListener(null);
    arrowBackActionView = null;
  }
}
