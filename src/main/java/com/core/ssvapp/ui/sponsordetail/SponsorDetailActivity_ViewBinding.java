/*
 * Binds SponsorDetailActivity's sponsor name text, web view and title text to views by id, and
 * routes back-arrow clicks to back through a debouncing listener. unbind clears them and may run
 * only once.
 */
package com.core.ssvapp.ui.sponsordetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SponsorDetailActivity_ViewBinding implements Unbinder {
  private SponsorDetailActivity target;

  private View view7f08005a;

  /**
   * Searches the whole window decor view, so the layout must be set before construction; a missing
   * id throws.
   */
  public SponsorDetailActivity_ViewBinding(SponsorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SponsorDetailActivity_ViewBinding(final SponsorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mSponsorName = Utils.findRequiredViewAsType(source, R.id.sponsor_name, "field 'mSponsorName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    // Stored so that unbind can remove the listener later.
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SponsorDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSponsorName = null;
    target.mWebView = null;
    target.mViewTitle = null;

    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
