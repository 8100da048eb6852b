/*
 * Declares the per-activity injector: each activity or fragment listed here passes itself to the
 * matching inject method, and Dagger fills its injected fields. The component is bound to the
 * @PerActivity scope and depends on ApplicationComponent, so anything its module needs from the
 * application side must come through the provision methods ApplicationComponent exposes, such as
 * the DataManager. Objects scoped @PerActivity live exactly as long as the component instance that
 * created them, so two instances of this component never share them.
 */
package com.core.ssvapp.di.component;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.di.module.ActivityModule;
import com.core.ssvapp.ui.addabs.AddAbsActivity;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.emaillist.EmailListAcvity;
import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Activity;
import com.core.ssvapp.ui.faq.FaqActivity;
import com.core.ssvapp.ui.form.FormAcivity;
import com.core.ssvapp.ui.group_detail.GroupDetailActivity;
import com.core.ssvapp.ui.inheritance.InheritanceAcivity;
import com.core.ssvapp.ui.inheritance.stepone.StepOneFragment;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoFragment;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Activity;
import com.core.ssvapp.ui.login.LoginActivity;
import com.core.ssvapp.ui.login.LoginFragment;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailActivity;
import com.core.ssvapp.ui.magazine.MagazinActivity;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.ui.main.notice.NoticeFragment;
import com.core.ssvapp.ui.main.pr.PrFragment;
import com.core.ssvapp.ui.main.school.SchoolFragment;
import com.core.ssvapp.ui.main.setting.SettingFragment;
import com.core.ssvapp.ui.notice_detail.NoticeDetailActivity;
import com.core.ssvapp.ui.select.SelectActivity;
import com.core.ssvapp.ui.setting.notification.NotificationAcitvity;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailActivity;
import com.core.ssvapp.ui.setting.notification.email.EmailSettingActivity;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingAcitivityStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingAcitivityStep2;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailActivity;
import com.core.ssvapp.ui.setting.notification.version.VersionAcivity;
import com.core.ssvapp.ui.sound.SoundActivity;
import com.core.ssvapp.ui.splash.SplashActivity;
import com.core.ssvapp.ui.sponsor.SponsorActivity;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailActivity;
import com.core.ssvapp.ui.test.TestActivity;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritanceActivity;
import com.core.ssvapp.ui.update_profile.UpdateProfileActivity;
import com.core.ssvapp.ui.updateabs.UpdateAbsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Members-injection methods match the exact declared parameter type. Passing a subclass fills
     * only the fields declared on the listed class and its supertypes, so each new screen with its
     * own injected fields needs its own overload here.
     */
    void inject(SplashActivity activity);
    void inject(LoginActivity activity);
    void inject(LoginFragment fragment);
    void inject(StepOneFragment fragment);

    void inject(MainActvity activity);
    void inject(StepTwoFragment fragment);

    void inject(UnsubInheritanceActivity activity);

    void inject(ExecuteInheritanceV2Activity activity);

    void inject(SetupInheritanceV2Activity activity);

    void inject(FaqActivity activity);

    void inject(PrFragment fragment);

    void inject(SchoolFragment fragment);

    void inject(MagazinActivity activity);

    void inject(LogoutDetailActivity activity);

    void inject(EmailDetailActivity activity);

    void inject(EmailListAcvity activity);

    void inject(SoundActivity activity);

    void inject(EmailSettingActivity activity);

    void inject(NotificationAcitvity activity);

    void inject(AddSubEmailActivity activity);

    void inject(UnsettingEmailActivity activity);

    void inject(InheritanceSettingAcitivityStep1 activity);

    void inject(InheritanceSettingAcitivityStep2 activity);

    void inject(VersionAcivity activity);

    void inject(SettingFragment fragment);

    void inject(NoticeFragment fragment);

    void inject(NoticeDetailActivity activity);

    void inject(UpdateProfileActivity activity);

    void inject(FormAcivity activity);

    void inject(SelectActivity activity);

    void inject(AddGroupAcivity activity);

    void inject(GroupDetailActivity activity);

    void inject(AddAbsActivity activity);

    void inject(UpdateAbsActivity activity);

    void inject(TestActivity activity);

    void inject(InheritanceAcivity activity);

    void inject(SponsorDetailActivity activity);

    /**
     * Adding an overload here is enough for Dagger to produce the injection code for that type,
     * provided every field it asks for can be built from ActivityModule or from
     * ApplicationComponent's provision methods.
     */
    void inject(SponsorActivity activity);
}
