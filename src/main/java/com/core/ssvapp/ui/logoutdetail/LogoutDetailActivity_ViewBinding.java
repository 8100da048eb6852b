/*
 * Connects LogoutDetailActivity's title view and its two click handlers to views in the layout,
 * and undoes this in unbind. The constructor looks up each view under a root view and throws if
 * one is missing; unbind clears what it set and may be called only once.
 */
package com.core.ssvapp.ui.logoutdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class LogoutDetailActivity_ViewBinding implements Unbinder {
  private LogoutDetailActivity target;

  private View deleteDataView;

  private View arrowBackView;

  public LogoutDetailActivity_ViewBinding(LogoutDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutDetailActivity_ViewBinding(final LogoutDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_data, "method 'deleteData'");
    deleteDataView = view;
    // Debounced listener, so a rapid second tap is ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteData();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
    arrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitle = null;

    deleteDataView.setOnClickListener(null);
    deleteDataView = null;
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
