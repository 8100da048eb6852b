/*
 * Binds NoticeWebView's WebView, title and progress bar fields to views by id and sends clicks on
 * the back arrow to back. The one-argument constructor searches the activity window's decor view,
 * so the content view must already be set. unbind clears the fields and the listener and may run
 * only once, and a second call throws.
 */
package com.core.ssvapp.ui.main.notice;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class NoticeWebView_ViewBinding implements Unbinder {
  private NoticeWebView target;

  private View arrowBackView;

  public NoticeWebView_ViewBinding(NoticeWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeWebView_ViewBinding(final NoticeWebView target, View source) {
    this.target = target;

    View view;
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    arrowBackView = view;
    // Further clicks are ignored until the current one is handled, so a quick double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mTitle = null;
    target.mProgressBar = null;

    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
