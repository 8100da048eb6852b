/*
 * Settings menu screen: it inflates the menu layout, wires each menu button to open its activity,
 * and ties the injected presenter to the view's lifetime. onViewCreated runs setUp, which injects
 * the presenter, binds the click handlers and then attaches this fragment as the presenter's view.
 * onDestroyView detaches it again. Every click ends in startActivity with an intent built from the
 * host activity.
 */
package com.core.ssvapp.ui.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.custom.CButtonMenu;
import com.core.ssvapp.ui.base.BaseFragment;
import com.core.ssvapp.ui.faq.FaqActivity;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Activity;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailActivity;
import com.core.ssvapp.ui.setting.notification.NotificationAcitvity;
import com.core.ssvapp.ui.setting.notification.company.CompanyActivity;
import com.core.ssvapp.ui.setting.notification.email.EmailSettingActivity;
import com.core.ssvapp.ui.setting.notification.version.VersionAcivity;
import com.core.ssvapp.ui.sound.SoundActivity;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment implements ISettingView{

    /**
     * Notification-email button, looked up again in setUp so that a plain listener can be put on
     * it.
     */
    CButtonMenu emailSetting;

    /**
     * Sets an empty arguments bundle, so callers pass no data to the fragment.
     */
    public static SettingFragment newInstance(){
        Bundle bundle=new Bundle();
        SettingFragment fragment=new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Inject
    ISettingPresenter<ISettingView> mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Injection must come first: mPresenter is null until this line, and the onAttach call
        // below would fail without it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this,view));
        mPresenter.onAttach(this);

        // This setOnClickListener replaces the debounced listener that ButterKnife.bind just set
        // on the same view. Email clicks therefore reach gotoPage through this plain listener, and
        // clickToNotificationEmail is not called by that button.
        emailSetting = (CButtonMenu) view.findViewById(R.id.btn_menu_notification_email);
        emailSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage(EmailSettingActivity.class);
            }
        });
    }

    @OnClick(R.id.btn_menu_notification_email)
    void clickToNotificationEmail() {
        gotoPage(EmailSettingActivity.class);
    }

    @OnClick(R.id.btn_menu_setting_notification)
    void clickSettingNotification() {
        gotoPage(NotificationAcitvity.class);

    }

    @OnClick(R.id.btn_menu_setting_inheritance)
    void clickInheritance() {
        gotoPage(SetupInheritanceV2Activity.class);
    }

    @OnClick(R.id.btn_menu_company_infor)
    void gotoCompanyInfo() {
        gotoPage(CompanyActivity.class);
    }

    @OnClick(R.id.btn_menu_version_infor)
    void gotoVersionInfo() {
        gotoPage(VersionAcivity.class);
    }

    @OnClick(R.id.btn_menu_faq)
    void gotoFaq() {
        gotoPage(FaqActivity.class);
    }

    /**
     * Logout and sound settings build their intents inline, which has the same effect as calling
     * gotoPage.
     */
    @OnClick(R.id.btn_menu_logout)
    void clickLogout() {
        startActivity(new Intent(getBaseActivity(), LogoutDetailActivity.class));
    }

    @OnClick(R.id.btn_menu_sound_setting)
    void gotoSoundSetting(){
        startActivity(new Intent(getBaseActivity(), SoundActivity.class));
    }

    @Override
    public void gotoPage(Class activityClass) {
        startActivity(new Intent(getBaseActivity(), activityClass));
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with the onAttach in setUp, and it happens before super tears the
        // view down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

}
