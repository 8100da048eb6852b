/*
 * Connects SettingFragment's eight menu buttons to its click methods and later disconnects them.
 * The constructor looks up each button under the given root view, keeps a reference to it and
 * installs a debounced listener that calls the matching fragment method. unbind clears those
 * listeners and references. The binding must be built after the layout exists, and unbind may run
 * only once per instance.
 */
package com.core.ssvapp.ui.main.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null state marks the bindings as cleared.
   */
  private SettingFragment target;

  /**
   * Each view field is held only so that unbind can remove its listener.
   */
  private View notificationEmailView;

  private View settingNotificationView;

  private View inheritanceView;

  private View companyInfoView;

  private View versionInfoView;

  private View faqView;

  private View logoutView;

  private View soundSettingView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_menu_notification_email, "method 'clickToNotificationEmail'");
    notificationEmailView = view;
    // DebouncingOnClickListener passes a click on only if no other debounced click was taken since
    // the main thread last ran its queued re-enable. A fast double tap therefore opens one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToNotificationEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_setting_notification, "method 'clickSettingNotification'");
    settingNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSettingNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_setting_inheritance, "method 'clickInheritance'");
    inheritanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInheritance();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_company_infor, "method 'gotoCompanyInfo'");
    companyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoCompanyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_version_infor, "method 'gotoVersionInfo'");
    versionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoVersionInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_faq, "method 'gotoFaq'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_logout, "method 'clickLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogout();
      }
    });
    // Sound settings is the last button. Any layout used with this fragment must contain all eight
    // ids, or construction fails partway.
    view = Utils.findRequiredView(source, R.id.btn_menu_sound_setting, "method 'gotoSoundSetting'");
    soundSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSoundSetting();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops later clicks from reaching a fragment whose views are gone, and
    // nulling the fields releases the views.
    notificationEmailView.setOnClickListener(null);
    notificationEmailView = null;
    settingNotificationView.setOnClickListener(null);
    settingNotificationView = null;
    inheritanceView.setOnClickListener(null);
    inheritanceView = null;
    companyInfoView.setOnClickListener(null);
    companyInfoView = null;
    versionInfoView.setOnClickListener(null);
    versionInfoView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    soundSettingView.setOnClickListener(null);
    soundSettingView = null;
  }
}
