/*
 * Looks up the bottom bar, the toolbar title and the content frame in the activity's view tree,
 * assigns them to its fields, and nulls them again on unbind.
 */
package com.core.ssvapp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.roughike.bottombar.BottomBar;

public class MainActvity_ViewBinding implements Unbinder {
  private MainActvity target;

  public MainActvity_ViewBinding(MainActvity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActvity_ViewBinding(MainActvity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type. The quoted text
    // names the field in that error.
    target.mBottomBarView = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBarView'", BottomBar.class);
    target.mToolBarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitleView'", TextView.class);
    target.mMainContentView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActvity target = this.target;
    // Unbinding works only once: target is cleared on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBarView = null;
    target.mToolBarTitleView = null;
    target.mMainContentView = null;
  }
}
