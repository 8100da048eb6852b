/*
 * Binds MagazinActivity's layout, radio group, title and WebView fields and its register and back
 * handlers to the layout's views, then releases them in unbind. Each lookup throws if the id is
 * missing or the view has the wrong type, so the layout must contain all six views.
 */
package com.core.ssvapp.ui.magazine;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class MagazinActivity_ViewBinding implements Unbinder {
  private MagazinActivity target;

  private View registerGroupView;

  private View arrowBackView;

  public MagazinActivity_ViewBinding(MagazinActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MagazinActivity_ViewBinding(final MagazinActivity target, View source) {
    this.target = target;

    View view;
    target.mMagazinLayout = Utils.findRequiredViewAsType(source, R.id.magazine_layout, "field 'mMagazinLayout'", LinearLayout.class);
    target.mMagazineRGroup = Utils.findRequiredViewAsType(source, R.id.magazine_rg, "field 'mMagazineRGroup'", RadioGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.magazineTitle = Utils.findRequiredViewAsType(source, R.id.magazine_title, "field 'magazineTitle'", WebView.class);
    view = Utils.findRequiredView(source, R.id.register_group, "method 'registerGroup'");
    registerGroupView = view;
    // Debounced: further taps are dropped until the first has been handled, so a quick double tap
    // does not load the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    arrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MagazinActivity target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagazinLayout = null;
    target.mMagazineRGroup = null;
    target.mTitle = null;
    target.magazineTitle = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    registerGroupView.setOnClickListener(null);
    registerGroupView = null;
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
