/*
 * Connects EmailSettingActivity to its layout. The constructor fills seven view fields with
 * type-checked lookups and wires the back arrow to clickBack and the add button to addSub through
 * debounced listeners. unbind reverses this, nulling every field and removing both listeners, and
 * may be called only once.
 */
package com.core.ssvapp.ui.setting.notification.email;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class EmailSettingActivity_ViewBinding implements Unbinder {
  private EmailSettingActivity target;

  private View view2131230810;

  private View view2131230866;

  public EmailSettingActivity_ViewBinding(EmailSettingActivity target) {
    // Lookups use the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EmailSettingActivity_ViewBinding(final EmailSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
    target.mLayoutSubEmails = Utils.findRequiredViewAsType(source, R.id.layout_subemail_container, "field 'mLayoutSubEmails'", LinearLayout.class);
    target.mSubScribeEmail = Utils.findRequiredViewAsType(source, R.id.email_add_edt, "field 'mSubScribeEmail'", EditText.class);
    target.mLayoutSubEmailRoot = Utils.findRequiredViewAsType(source, R.id.layout_subemail, "field 'mLayoutSubEmailRoot'", LinearLayout.class);
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", LinearLayout.class);
    target.mSubEmailList = Utils.findRequiredViewAsType(source, R.id.subemail_list, "field 'mSubEmailList'", LinearLayout.class);
    target.mReceiveGroupLabel = Utils.findRequiredViewAsType(source, R.id.receive_group_label, "field 'mReceiveGroupLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
    // Kept only so unbind can detach the listener.
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_subemail_add, "method 'addSub'");
    view2131230866 = view;
    // Debouncing keeps a fast double tap from starting two member checks at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSub();
      }
    });
  }

  @Override
  public void unbind() {
    EmailSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.mTitle = null;
    target.mLayoutSubEmails = null;
    target.mSubScribeEmail = null;
    target.mLayoutSubEmailRoot = null;
    target.mGroupList = null;
    target.mSubEmailList = null;
    target.mReceiveGroupLabel = null;

    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
  }
}
