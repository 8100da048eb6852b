/*
 * Connects InheritanceSettingAcitivityStep1 to its layout. The constructor looks up four required
 * views by id and stores them in the activity's fields. It then finds three clickable views and
 * gives each a debouncing listener that calls the matching activity method. Those three views are
 * kept in fields so that unbind can remove their listeners. unbind nulls both the activity fields
 * and the held views, and it clears target first, so a second call throws.
 */
package com.core.ssvapp.ui.setting.notification.inheritance.stepone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class InheritanceSettingAcitivityStep1_ViewBinding implements Unbinder {
  private InheritanceSettingAcitivityStep1 target;

  private View view7f08005a;

  private View view7f08007e;

  private View view7f080096;

  public InheritanceSettingAcitivityStep1_ViewBinding(
      InheritanceSettingAcitivityStep1 target) {
    // The window's decor view is used as the lookup root, so ids are searched across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public InheritanceSettingAcitivityStep1_ViewBinding(
      final InheritanceSettingAcitivityStep1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // quoted text names the field in that failure message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mInheritanceEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'mInheritanceEdt'", EditText.class);
    target.mLayoutInheritance = Utils.findRequiredViewAsType(source, R.id.layout_inheritance, "field 'mLayoutInheritance'", LinearLayout.class);
    target.mInheritanceAddress = Utils.findRequiredViewAsType(source, R.id.inheritancemail_address, "field 'mInheritanceAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'back'");
    view7f08005a = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls the
    // activity method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_inheritance_cmd, "method 'addInheritanceEmail'");
    view7f08007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addInheritanceEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unsub_email, "method 'clickUnsub'");
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickUnsub();
      }
    });
  }

  @Override
  public void unbind() {
    InheritanceSettingAcitivityStep1 target = this.target;
    // target is the guard against a second unbind; it is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInheritanceEdt = null;
    target.mLayoutInheritance = null;
    target.mInheritanceAddress = null;

    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f08007e.setOnClickListener(null);
    view7f08007e = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
  }
}
