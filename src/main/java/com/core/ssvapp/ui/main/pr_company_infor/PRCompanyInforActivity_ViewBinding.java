/*
 * Connects PRCompanyInforActivity to its layout. The constructor looks up the WebView and the back
 * arrow under a root view, stores the WebView in the activity's field and gives the arrow a
 * debounced click that calls clickBack. unbind later clears the field and the listener, so neither
 * side keeps referring to the other.
 */
package com.core.ssvapp.ui.main.pr_company_infor;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class PRCompanyInforActivity_ViewBinding implements Unbinder {
  private PRCompanyInforActivity target;

  private View arrowBackActionView;

  @UiThread
  public PRCompanyInforActivity_ViewBinding(PRCompanyInforActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PRCompanyInforActivity_ViewBinding(final PRCompanyInforActivity target, View source) {
    this.target = target;

    View view;
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.email_content, "field 'webViewContent'", WebView.class);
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
  @CallSuper
  public void unbind() {
    PRCompanyInforActivity target = this.target;
    // Unbinding may happen only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContent = null;

    arrowBackActionView.setOnClickListener(null);
    arrowBackActionView = null;
  }
}
