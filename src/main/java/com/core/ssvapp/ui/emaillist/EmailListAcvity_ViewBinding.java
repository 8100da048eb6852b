/*
 * Connects the email list activity to the views in its layout. The constructor looks up each
 * required view by id, casts it into the matching activity field, and gives each clickable view a
 * listener that calls the activity's handler method. Clickable views are also kept in this
 * object's own fields so unbind can later remove their listeners. unbind nulls the activity's view
 * fields and these references and can succeed only once.
 */
package com.core.ssvapp.ui.emaillist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.material.appbar.AppBarLayout;

public class EmailListAcvity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private EmailListAcvity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners. The expand icon,
   * cancel, back and group views have no activity field and are reachable only through these
   * references.
   */
  private View viewFilterStar;

  private View viewTvRightAction;

  private View viewUnSelectAll;

  private View viewSelectAll;

  private View viewMarkRead;

  private View viewDelete;

  private View viewExpandIcon;

  private View viewCancelEdit;

  private View viewArrowBack;

  private View viewLayoutGroup;

  public EmailListAcvity_ViewBinding(EmailListAcvity target) {
    // Searches from the window's decor view, so any view in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EmailListAcvity_ViewBinding(final EmailListAcvity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'searchView'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share one View.
    view = Utils.findRequiredView(source, R.id.img_filter_star, "field 'filterStarView' and method 'onFavFilterChange'");
    target.filterStarView = Utils.castView(view, R.id.img_filter_star, "field 'filterStarView'", ImageView.class);
    viewFilterStar = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavFilterChange();
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.groupNameView = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameView'", TextView.class);
    target.mSearchlayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mSearchlayout'", LinearLayout.class);
    target.mAppLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_action, "field 'tvRightAction' and method 'onOpenEdit'");
    target.tvRightAction = Utils.castView(view, R.id.tv_right_action, "field 'tvRightAction'", TextView.class);
    viewTvRightAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenEdit();
      }
    });
    target.toolBarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarView'", RelativeLayout.class);
    target.bottomEditMenu = Utils.findRequiredViewAsType(source, R.id.bottom_edit_menu, "field 'bottomEditMenu'", LinearLayout.class);
    target.topEditMenu = Utils.findRequiredViewAsType(source, R.id.top_edit_menu, "field 'topEditMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_unselect_all, "field 'btnUnSelectAll' and method 'onUnSelectAllMail'");
    target.btnUnSelectAll = Utils.castView(view, R.id.btn_unselect_all, "field 'btnUnSelectAll'", Button.class);
    viewUnSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnSelectAllMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onSelectAllMail'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", Button.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mark_read, "field 'btnMarkRead' and method 'onMarkEmailListRead'");
    target.btnMarkRead = Utils.castView(view, R.id.btn_mark_read, "field 'btnMarkRead'", Button.class);
    viewMarkRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarkEmailListRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDeleteMail' and method 'onDeleteEmailList'");
    target.btnDeleteMail = Utils.castView(view, R.id.btn_delete, "field 'btnDeleteMail'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteEmailList();
      }
    });
    // These views only get a listener, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.it_expand_icon, "method 'gotoGroupDetail'");
    viewExpandIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both this view and layout_group below end in the same presenter navigation, through
        // separate activity methods.
        target.gotoGroupDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_edit, "method 'onCancelEdit'");
    viewCancelEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
    viewArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group, "method 'clickGroup'");
    viewLayoutGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGroup();
      }
    });
  }

  @Override
  public void unbind() {
    EmailListAcvity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above fail for every later call.
    this.target = null;

    target.mRecycleView = null;
    target.searchView = null;
    target.filterStarView = null;
    target.mLayoutEmpty = null;
    target.viewTitle = null;
    target.groupNameView = null;
    target.mSearchlayout = null;
    target.mAppLayout = null;
    target.tvRightAction = null;
    target.toolBarView = null;
    target.bottomEditMenu = null;
    target.topEditMenu = null;
    target.btnUnSelectAll = null;
    target.btnSelectAll = null;
    target.btnMarkRead = null;
    target.btnDeleteMail = null;

    // Each listener is removed before the reference is dropped, so these views stop calling back
    // into the activity.
    viewFilterStar.setOnClickListener(null);
    viewFilterStar = null;
    viewTvRightAction.setOnClickListener(null);
    viewTvRightAction = null;
    viewUnSelectAll.setOnClickListener(null);
    viewUnSelectAll = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewMarkRead.setOnClickListener(null);
    viewMarkRead = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewExpandIcon.setOnClickListener(null);
    viewExpandIcon = null;
    viewCancelEdit.setOnClickListener(null);
    viewCancelEdit = null;
    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
    viewLayoutGroup.setOnClickListener(null);
    viewLayoutGroup = null;
  }
}
