/*
 * Binds PrFragment's annotated fields to views found by id in the inflated layout and wires the
 * layout_pr click to clickSponsor; unbind reverses every one of these steps. The constructor runs
 * when ButterKnife.bind is called in setUp, and the returned Unbinder is what the fragment keeps
 * for later release.
 */
package com.core.ssvapp.ui.main.pr;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.material.appbar.AppBarLayout;

public class PrFragment_ViewBinding implements Unbinder {
  private PrFragment target;

  /**
   * Kept so unbind can remove the click listener installed in the constructor.
   */
  private View layoutPr;

  public PrFragment_ViewBinding(final PrFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // field name is used in the error.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'searchView'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    target.mAppLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_pr, "method 'clickSponsor'");
    layoutPr = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after an accepted one, so
    // a quick burst of taps calls clickSponsor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSponsor();
      }
    });
  }

  @Override
  public void unbind() {
    PrFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLayoutEmpty = null;
    target.searchView = null;
    target.mLayoutSearch = null;
    target.mAppLayout = null;

    layoutPr.setOnClickListener(null);
    layoutPr = null;
  }
}
