/*
 * Binds the title, the two notification radio buttons and the back and save controls of a
 * NotificationAcitvity, and undoes all of it in unbind. Field views are assigned straight into the
 * activity, while the two click targets are kept here so their listeners can be detached. Any
 * missing or wrongly typed view makes construction throw; unbind clears the target first, so
 * calling it twice throws.
 */
package com.core.ssvapp.ui.setting.notification;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class NotificationAcitvity_ViewBinding implements Unbinder {
  private NotificationAcitvity target;

  private View view7f08005a;

  private View view7f080091;

  public NotificationAcitvity_ViewBinding(NotificationAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationAcitvity_ViewBinding(final NotificationAcitvity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType casts to the given class, so a layout change to another widget type
    // fails here rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.receiveButton = Utils.findRequiredViewAsType(source, R.id.setting_notifi_rb_receive, "field 'receiveButton'", RadioButton.class);
    target.notReceiveButton = Utils.findRequiredViewAsType(source, R.id.setting_notifi_rb_not_receive, "field 'notReceiveButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_notifi_save, "method 'save'");
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for nulling its fields after the member is cleared.
    NotificationAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.receiveButton = null;
    target.notReceiveButton = null;

    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
  }
}
