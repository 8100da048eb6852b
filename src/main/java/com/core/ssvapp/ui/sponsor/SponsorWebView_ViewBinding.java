/*
 * Binds a SponsorWebView's web view, title text and progress bar to the views with matching ids,
 * and routes back-arrow clicks to its cickBack method through a debouncing listener. unbind
 * reverses all of this and may run only once; a second call throws.
 */
package com.core.ssvapp.ui.sponsor;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SponsorWebView_ViewBinding implements Unbinder {
  private SponsorWebView target;

  private View view7f08005a;

  /**
   * Searches the whole window decor view for the ids, so the window's content must already be set
   * when this runs; a missing id throws.
   */
  public SponsorWebView_ViewBinding(SponsorWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public SponsorWebView_ViewBinding(final SponsorWebView target, View source) {
    this.target = target;

    View view;
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.sponsor_web, "field 'mWebview'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The clicked view is kept in view7f08005a so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'cickBack'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cickBack();
      }
    });
  }

  @Override
  public void unbind() {
    SponsorWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mTitle = null;
    target.mProgressBar = null;

    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
