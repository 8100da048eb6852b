/*
 * Binds GroupDetailActivity's eight view fields and five click handlers by looking up ids in a
 * source view, and undoes them in unbind. The required lookups throw when an id is missing or has
 * the wrong type, and the message names the field or method. A button that is both a field and a
 * click target is found once, cast, and given a listener. Views that only carry a listener are
 * kept in fields so unbind can remove it.
 */
package com.core.ssvapp.ui.group_detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  private View viewArrowBack;

  private View viewAddAbs;

  private View viewUpdateAbs;

  private View viewUpdateProfile;

  private View viewWithdraw;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // The decor view covers the whole window, so the content view must be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.groupNameView = Utils.findRequiredViewAsType(source, R.id.group_detail_name, "field 'groupNameView'", TextView.class);
    target.descriptionsView = Utils.findRequiredViewAsType(source, R.id.group_detail_descriptions, "field 'descriptionsView'", TextView.class);
    target.absLayout = Utils.findRequiredViewAsType(source, R.id.layout_abs, "field 'absLayout'", LinearLayout.class);
    target.absBodyView = Utils.findRequiredViewAsType(source, R.id.abs_body, "field 'absBodyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_abs, "field 'btnAddAbs' and method 'onAddAbs'");
    // castView checks that the view already found is a Button, so one lookup serves both the field
    // and the listener.
    target.btnAddAbs = Utils.castView(view, R.id.btn_add_abs, "field 'btnAddAbs'", Button.class);
    viewAddAbs = view;
    // Each listener calls the activity's package-private handler, and the debouncing base filters
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAbs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_abs, "field 'btnUpdateAbs' and method 'onUpdateAbs'");
    target.btnUpdateAbs = Utils.castView(view, R.id.btn_update_abs, "field 'btnUpdateAbs'", Button.class);
    viewUpdateAbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateAbs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_profile, "field 'btnUpdateProfile' and method 'onUpdateProfile'");
    target.btnUpdateProfile = Utils.castView(view, R.id.btn_update_profile, "field 'btnUpdateProfile'", Button.class);
    viewUpdateProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfile();
      }
    });
    // btn_withdraw has no field in the activity, only a click handler, so it is looked up with
    // findRequiredView alone.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onWithdraw'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    viewArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not held after
    // unbind.
    target.viewTitle = null;
    target.groupNameView = null;
    target.descriptionsView = null;
    target.absLayout = null;
    target.absBodyView = null;
    target.btnAddAbs = null;
    target.btnUpdateAbs = null;
    target.btnUpdateProfile = null;

    // Removing the listeners breaks the link from each view to the activity through the anonymous
    // classes, which capture target.
    viewAddAbs.setOnClickListener(null);
    viewAddAbs = null;
    viewUpdateAbs.setOnClickListener(null);
    viewUpdateAbs = null;
    viewUpdateProfile.setOnClickListener(null);
    viewUpdateProfile = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
  }
}
