/*
 * Connects the activity's annotated fields and click handlers to the views of its layout, and
 * undoes that on unbind. The constructor looks up each view by id under a root view and stores it
 * in the matching activity field. It wires the setup button to onSetup and the back arrow to
 * onBack, and keeps both clicked views so unbind can remove their listeners. unbind clears every
 * field so the activity stops holding views, and it may run only once.
 */
package com.core.ssvapp.ui.inheritancev2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SetupInheritanceV2Activity_ViewBinding implements Unbinder {
  private SetupInheritanceV2Activity target;

  private View mSetupButtonView;

  private View mBackView;

  public SetupInheritanceV2Activity_ViewBinding(SetupInheritanceV2Activity target) {
    // Without an explicit root, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetupInheritanceV2Activity_ViewBinding(final SetupInheritanceV2Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type.
    target.mToolbarTextView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mToolbarTextView'", TextView.class);
    target.mNotSetView = Utils.findRequiredViewAsType(source, R.id.txt_not_set_view, "field 'mNotSetView'", TextView.class);
    target.mConfiguredView = Utils.findRequiredViewAsType(source, R.id.txt_configured_view, "field 'mConfiguredView'", TextView.class);
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.txt_guide_view, "field 'mGuideView'", TextView.class);
    target.mAppIdView = Utils.findRequiredViewAsType(source, R.id.txt_app_id_view, "field 'mAppIdView'", TextView.class);
    target.mSercetView = Utils.findRequiredViewAsType(source, R.id.txt_secret_view, "field 'mSercetView'", TextView.class);
    target.mInputPinView = Utils.findRequiredViewAsType(source, R.id.input_pin_view, "field 'mInputPinView'", EditText.class);
    target.mInputRePinView = Utils.findRequiredViewAsType(source, R.id.input_repin_view, "field 'mInputRePinView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_setup_cmd, "field 'mButtonSetup' and method 'onSetup'");
    target.mButtonSetup = Utils.castView(view, R.id.bt_setup_cmd, "field 'mButtonSetup'", Button.class);
    mSetupButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the current one, so one quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'onBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SetupInheritanceV2Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTextView = null;
    target.mNotSetView = null;
    target.mConfiguredView = null;
    target.mGuideView = null;
    target.mAppIdView = null;
    target.mSercetView = null;
    target.mInputPinView = null;
    target.mInputRePinView = null;
    target.mButtonSetup = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    mSetupButtonView.setOnClickListener(null);
    mSetupButtonView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
