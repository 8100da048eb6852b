/*
 * Implements ActivityComponent with Dagger, handing one presenter to each activity or fragment
 * that the interface lists. Builder collects an ActivityModule and an ApplicationComponent, and
 * the private constructor stores them. initialize then chains Provider objects so that each
 * presenter is built from the application's DataManager and the module's CompositeDisposable, and
 * is passed through an ActivityModule method that exposes it as its interface type. Those
 * interface providers are wrapped in DoubleCheck, so one component instance hands out at most one
 * presenter per interface, shared by every screen it injects with that interface. Each public
 * inject method forwards to a private helper that sets the screen's presenter through its members
 * injector; only the version screen bypasses the cache and gets a new VersionPresenter on every
 * call.
 */
package com.core.ssvapp.di.component;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.di.module.ActivityModule;
import com.core.ssvapp.di.module.ActivityModule_ProvideAddAbsPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideAddGroupPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideAddSubEmailPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideEmailDetailPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideEmailListPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideEmailSettingPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideExecuteInV2PresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideFaqPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideFormPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideGroupDetailPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideInheritancePresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideInheritanceSettingStep1Factory;
import com.core.ssvapp.di.module.ActivityModule_ProvideInheritanceSettingStep2Factory;
import com.core.ssvapp.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideLogoutPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideMagazinrPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideNoticeDetailFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideNoticePresentetrFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideNotificationPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvidePrPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSchooPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSelectPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSettingPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSetupInV2PresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSoundPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSponsorDetailPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideSponsorFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideStepOnePresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideStepTwoPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideTestPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideUnSubscribeEmailFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideUnsubInherPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideUpdateAbsPresenterFactory;
import com.core.ssvapp.di.module.ActivityModule_ProvideUpdateGroupFactory;
import com.core.ssvapp.ui.addabs.AddAbsActivity;
import com.core.ssvapp.ui.addabs.AddAbsActivity_MembersInjector;
import com.core.ssvapp.ui.addabs.AddAbsPresenter;
import com.core.ssvapp.ui.addabs.AddAbsPresenter_Factory;
import com.core.ssvapp.ui.addabs.IAddAbsPresenter;
import com.core.ssvapp.ui.addabs.IAddAbsView;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity_MembersInjector;
import com.core.ssvapp.ui.addgroup.AddGroupPresenter;
import com.core.ssvapp.ui.addgroup.AddGroupPresenter_Factory;
import com.core.ssvapp.ui.addgroup.IAddGroupPresenter;
import com.core.ssvapp.ui.addgroup.IAddGroupView;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity_MembersInjector;
import com.core.ssvapp.ui.emaildetail.EmailDetailPresenter;
import com.core.ssvapp.ui.emaildetail.EmailDetailPresenter_Factory;
import com.core.ssvapp.ui.emaildetail.IEmailDetailPresenter;
import com.core.ssvapp.ui.emaildetail.IEmailDetailView;
import com.core.ssvapp.ui.emaillist.EmailListAcvity;
import com.core.ssvapp.ui.emaillist.EmailListAcvity_MembersInjector;
import com.core.ssvapp.ui.emaillist.EmailListPresenter;
import com.core.ssvapp.ui.emaillist.EmailListPresenter_Factory;
import com.core.ssvapp.ui.emaillist.IEmailListPresenter;
import com.core.ssvapp.ui.emaillist.IEmailListView;
import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Activity;
import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Activity_MembersInjector;
import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Presenter;
import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Presenter_Factory;
import com.core.ssvapp.ui.execute_inheritance_v2.IExecuteInheritanceV2Presenter;
import com.core.ssvapp.ui.execute_inheritance_v2.IExecuteInheritanceV2View;
import com.core.ssvapp.ui.faq.FaqActivity;
import com.core.ssvapp.ui.faq.FaqActivity_MembersInjector;
import com.core.ssvapp.ui.faq.FaqPresenter;
import com.core.ssvapp.ui.faq.FaqPresenter_Factory;
import com.core.ssvapp.ui.faq.IFaqPresenter;
import com.core.ssvapp.ui.faq.IFaqView;
import com.core.ssvapp.ui.form.FormAcivity;
import com.core.ssvapp.ui.form.FormAcivity_MembersInjector;
import com.core.ssvapp.ui.form.FormPresenter;
import com.core.ssvapp.ui.form.FormPresenter_Factory;
import com.core.ssvapp.ui.form.IFormPresenter;
import com.core.ssvapp.ui.form.IFormView;
import com.core.ssvapp.ui.group_detail.GroupDetailActivity;
import com.core.ssvapp.ui.group_detail.GroupDetailActivity_MembersInjector;
import com.core.ssvapp.ui.group_detail.GroupPresenter;
import com.core.ssvapp.ui.group_detail.GroupPresenter_Factory;
import com.core.ssvapp.ui.group_detail.IGroupDetailPresenter;
import com.core.ssvapp.ui.group_detail.IGroupDetailView;
import com.core.ssvapp.ui.inheritance.IInheritancePresenter;
import com.core.ssvapp.ui.inheritance.IInheritanceView;
import com.core.ssvapp.ui.inheritance.InheritanceAcivity;
import com.core.ssvapp.ui.inheritance.InheritanceAcivity_MembersInjector;
import com.core.ssvapp.ui.inheritance.InheritancePresenter;
import com.core.ssvapp.ui.inheritance.InheritancePresenter_Factory;
import com.core.ssvapp.ui.inheritance.stepone.IStepOnePresenter;
import com.core.ssvapp.ui.inheritance.stepone.IStepOneView;
import com.core.ssvapp.ui.inheritance.stepone.StepOneFragment;
import com.core.ssvapp.ui.inheritance.stepone.StepOneFragment_MembersInjector;
import com.core.ssvapp.ui.inheritance.stepone.StepOnePresenter;
import com.core.ssvapp.ui.inheritance.stepone.StepOnePresenter_Factory;
import com.core.ssvapp.ui.inheritance.steptwo.IStepTwoPresenter;
import com.core.ssvapp.ui.inheritance.steptwo.IStepTwoView;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoFragment;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoFragment_MembersInjector;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoPresenter;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoPresenter_Factory;
import com.core.ssvapp.ui.inheritancev2.ISetupInheritanceV2Presenter;
import com.core.ssvapp.ui.inheritancev2.ISetupInheritanceV2View;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Activity;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Activity_MembersInjector;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Presenter;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Presenter_Factory;
import com.core.ssvapp.ui.login.ILoginPresenter;
import com.core.ssvapp.ui.login.ILoginView;
import com.core.ssvapp.ui.login.LoginActivity;
import com.core.ssvapp.ui.login.LoginActivity_MembersInjector;
import com.core.ssvapp.ui.login.LoginFragment;
import com.core.ssvapp.ui.login.LoginFragment_MembersInjector;
import com.core.ssvapp.ui.login.LoginPresenter;
import com.core.ssvapp.ui.login.LoginPresenter_Factory;
import com.core.ssvapp.ui.logoutdetail.ILogoutDetailView;
import com.core.ssvapp.ui.logoutdetail.ILogoutPresenter;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailActivity;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailActivity_MembersInjector;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailPresenter;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailPresenter_Factory;
import com.core.ssvapp.ui.magazine.IMagazinView;
import com.core.ssvapp.ui.magazine.IMagazinePresenter;
import com.core.ssvapp.ui.magazine.MagazinActivity;
import com.core.ssvapp.ui.magazine.MagazinActivity_MembersInjector;
import com.core.ssvapp.ui.magazine.MagazinePresenter;
import com.core.ssvapp.ui.magazine.MagazinePresenter_Factory;
import com.core.ssvapp.ui.main.IMainPresenter;
import com.core.ssvapp.ui.main.IMainView;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.ui.main.MainActvity_MembersInjector;
import com.core.ssvapp.ui.main.MainPresenter;
import com.core.ssvapp.ui.main.MainPresenter_Factory;
import com.core.ssvapp.ui.main.notice.INoticePresenter;
import com.core.ssvapp.ui.main.notice.INotiveView;
import com.core.ssvapp.ui.main.notice.NoticeFragment;
import com.core.ssvapp.ui.main.notice.NoticeFragment_MembersInjector;
import com.core.ssvapp.ui.main.notice.NoticePresenter;
import com.core.ssvapp.ui.main.notice.NoticePresenter_Factory;
import com.core.ssvapp.ui.main.pr.IPrPresenter;
import com.core.ssvapp.ui.main.pr.IPrView;
import com.core.ssvapp.ui.main.pr.PrFragment;
import com.core.ssvapp.ui.main.pr.PrFragment_MembersInjector;
import com.core.ssvapp.ui.main.pr.PrPresenter;
import com.core.ssvapp.ui.main.pr.PrPresenter_Factory;
import com.core.ssvapp.ui.main.school.ISchooPresenter;
import com.core.ssvapp.ui.main.school.ISchoolView;
import com.core.ssvapp.ui.main.school.SchoolFragment;
import com.core.ssvapp.ui.main.school.SchoolFragment_MembersInjector;
import com.core.ssvapp.ui.main.school.SchoolPresenter;
import com.core.ssvapp.ui.main.school.SchoolPresenter_Factory;
import com.core.ssvapp.ui.main.setting.ISettingPresenter;
import com.core.ssvapp.ui.main.setting.ISettingView;
import com.core.ssvapp.ui.main.setting.SetingPresenter;
import com.core.ssvapp.ui.main.setting.SetingPresenter_Factory;
import com.core.ssvapp.ui.main.setting.SettingFragment;
import com.core.ssvapp.ui.main.setting.SettingFragment_MembersInjector;
import com.core.ssvapp.ui.notice_detail.INoticeDetailPresenter;
import com.core.ssvapp.ui.notice_detail.INoticeDetailView;
import com.core.ssvapp.ui.notice_detail.NoticeDetailActivity;
import com.core.ssvapp.ui.notice_detail.NoticeDetailActivity_MembersInjector;
import com.core.ssvapp.ui.notice_detail.NoticeDetailPresenter;
import com.core.ssvapp.ui.notice_detail.NoticeDetailPresenter_Factory;
import com.core.ssvapp.ui.select.ISelectPresenter;
import com.core.ssvapp.ui.select.ISelectView;
import com.core.ssvapp.ui.select.SelectActivity;
import com.core.ssvapp.ui.select.SelectActivity_MembersInjector;
import com.core.ssvapp.ui.select.SelectPresenter;
import com.core.ssvapp.ui.select.SelectPresenter_Factory;
import com.core.ssvapp.ui.setting.notification.INotificationPresenter;
import com.core.ssvapp.ui.setting.notification.INotificationView;
import com.core.ssvapp.ui.setting.notification.NotificationAcitvity;
import com.core.ssvapp.ui.setting.notification.NotificationAcitvity_MembersInjector;
import com.core.ssvapp.ui.setting.notification.NotificationPresenter;
import com.core.ssvapp.ui.setting.notification.NotificationPresenter_Factory;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailActivity;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailActivity_MembersInjector;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailPresenter;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailPresenter_Factory;
import com.core.ssvapp.ui.setting.notification.addsubemail.IAddSubEmailPresenter;
import com.core.ssvapp.ui.setting.notification.addsubemail.IAddSubEmailView;
import com.core.ssvapp.ui.setting.notification.email.EmailSettingActivity;
import com.core.ssvapp.ui.setting.notification.email.EmailSettingActivity_MembersInjector;
import com.core.ssvapp.ui.setting.notification.email.EmailSettingPresenter;
import com.core.ssvapp.ui.setting.notification.email.EmailSettingPresenter_Factory;
import com.core.ssvapp.ui.setting.notification.email.IEmailSettingPresenter;
import com.core.ssvapp.ui.setting.notification.email.IEmailSettingView;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.IInheritanceSettingPresenterStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.IInheritanceSettingViewStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingAcitivityStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingAcitivityStep1_MembersInjector;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingPresenterStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingPresenterStep1_Factory;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.IInheritanceSettingPresenterStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.IInheritanceSettingViewStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingAcitivityStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingAcitivityStep2_MembersInjector;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingPresenterStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingPresenterStep2_Factory;
import com.core.ssvapp.ui.setting.notification.unsettingemail.IUnSettingEmailPresenter;
import com.core.ssvapp.ui.setting.notification.unsettingemail.IUnsettingEmailView;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailActivity;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailActivity_MembersInjector;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailPresenter;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailPresenter_Factory;
import com.core.ssvapp.ui.setting.notification.version.IVersionView;
import com.core.ssvapp.ui.setting.notification.version.VersionAcivity;
import com.core.ssvapp.ui.setting.notification.version.VersionAcivity_MembersInjector;
import com.core.ssvapp.ui.setting.notification.version.VersionPresenter;
import com.core.ssvapp.ui.sound.ISoundPresenter;
import com.core.ssvapp.ui.sound.ISoundView;
import com.core.ssvapp.ui.sound.SoundActivity;
import com.core.ssvapp.ui.sound.SoundActivity_MembersInjector;
import com.core.ssvapp.ui.sound.SoundPresenter;
import com.core.ssvapp.ui.sound.SoundPresenter_Factory;
import com.core.ssvapp.ui.splash.ISplashPresenter;
import com.core.ssvapp.ui.splash.ISplashView;
import com.core.ssvapp.ui.splash.SplashActivity;
import com.core.ssvapp.ui.splash.SplashActivity_MembersInjector;
import com.core.ssvapp.ui.splash.SplashPresenter;
import com.core.ssvapp.ui.splash.SplashPresenter_Factory;
import com.core.ssvapp.ui.sponsor.ISponsorPresenter;
import com.core.ssvapp.ui.sponsor.ISponsorView;
import com.core.ssvapp.ui.sponsor.SponsorActivity;
import com.core.ssvapp.ui.sponsor.SponsorActivity_MembersInjector;
import com.core.ssvapp.ui.sponsor.SponsorPresenter;
import com.core.ssvapp.ui.sponsor.SponsorPresenter_Factory;
import com.core.ssvapp.ui.sponsordetail.ISponsorDetailPresenter;
import com.core.ssvapp.ui.sponsordetail.ISponsorDetailView;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailActivity;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailActivity_MembersInjector;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailPresenter;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailPresenter_Factory;
import com.core.ssvapp.ui.test.ITestPresenter;
import com.core.ssvapp.ui.test.ITestView;
import com.core.ssvapp.ui.test.TestActivity;
import com.core.ssvapp.ui.test.TestActivity_MembersInjector;
import com.core.ssvapp.ui.test.TestPresenter;
import com.core.ssvapp.ui.test.TestPresenter_Factory;
import com.core.ssvapp.ui.unsubinheritance.IUnsubInheritancePresenter;
import com.core.ssvapp.ui.unsubinheritance.IUnsubInheritanceView;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritanceActivity;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritanceActivity_MembersInjector;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritancePresenter;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritancePresenter_Factory;
import com.core.ssvapp.ui.update_profile.IUpdateGroupPresenter;
import com.core.ssvapp.ui.update_profile.IUpdateGroupView;
import com.core.ssvapp.ui.update_profile.UpdateGroupPresenter;
import com.core.ssvapp.ui.update_profile.UpdateGroupPresenter_Factory;
import com.core.ssvapp.ui.update_profile.UpdateProfileActivity;
import com.core.ssvapp.ui.update_profile.UpdateProfileActivity_MembersInjector;
import com.core.ssvapp.ui.updateabs.IUpdateAbsPresenter;
import com.core.ssvapp.ui.updateabs.IUpdateAbsView;
import com.core.ssvapp.ui.updateabs.UpdateAbsActivity;
import com.core.ssvapp.ui.updateabs.UpdateAbsActivity_MembersInjector;
import com.core.ssvapp.ui.updateabs.UpdateAbsPresenter;
import com.core.ssvapp.ui.updateabs.UpdateAbsPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds two provider stages for each presenter. The first is an unscoped factory field of the
 * concrete presenter type; the second is a cached field of the interface type, and the inject
 * helpers read only the second. The fields are not final because initialize assigns them rather
 * than the constructor body itself, so every field stays null until initialize has run.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies the DataManager to every presenter factory. Its get asks the application component
   * again on every call, so this class never caches the manager itself, and it throws if the
   * application component returns null.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Wraps the module's CompositeDisposable method without DoubleCheck, so every presenter build
   * calls that module method again. Whether presenters end up sharing one disposable container is
   * decided inside ActivityModule, not by this class.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Unscoped stage: each get builds a login presenter from the two providers above. Only the
   * cached provider below reads it, and DoubleCheck asks its delegate once, so within one
   * component it runs at most once.
   */
  private Provider<LoginPresenter<ILoginView>> loginPresenterProvider;

  /**
   * Cached interface binding that both the login activity and the login fragment read. When one
   * component instance injects both screens, they therefore receive the very same presenter
   * object.
   */
  private Provider<ILoginPresenter<ILoginView>> provideLoginPresenterProvider;

  private Provider<MainPresenter<IMainView>> mainPresenterProvider;

  private Provider<IMainPresenter<IMainView>> provideMainPresenterProvider;

  private Provider<SelectPresenter<ISelectView>> selectPresenterProvider;

  private Provider<ISelectPresenter<ISelectView>> provideSelectPresenterProvider;

  private Provider<SplashPresenter<ISplashView>> splashPresenterProvider;

  private Provider<ISplashPresenter<ISplashView>> provideSplashPresenterProvider;

  private Provider<TestPresenter<ITestView>> testPresenterProvider;

  private Provider<ITestPresenter<ITestView>> provideTestPresenterProvider;

  private Provider<InheritancePresenter<IInheritanceView>> inheritancePresenterProvider;

  private Provider<IInheritancePresenter<IInheritanceView>> provideInheritancePresenterProvider;

  /**
   * Step one and step two each have their own factory and cache pair, so the two inheritance step
   * fragments are always given different presenter objects, even by the same component.
   */
  private Provider<StepOnePresenter<IStepOneView>> stepOnePresenterProvider;

  private Provider<IStepOnePresenter<IStepOneView>> provideStepOnePresenterProvider;

  private Provider<StepTwoPresenter<IStepTwoView>> stepTwoPresenterProvider;

  private Provider<IStepTwoPresenter<IStepTwoView>> provideStepTwoPresenterProvider;

  private Provider<SchoolPresenter<ISchoolView>> schoolPresenterProvider;

  private Provider<ISchooPresenter<ISchoolView>> provideSchooPresenterProvider;

  private Provider<NoticePresenter<INotiveView>> noticePresenterProvider;

  private Provider<INoticePresenter<INotiveView>> provideNoticePresentetrProvider;

  private Provider<PrPresenter<IPrView>> prPresenterProvider;

  private Provider<IPrPresenter<IPrView>> providePrPresenterProvider;

  /**
   * The concrete type here is SetingPresenter, spelled as it stands; it is exposed through the
   * binding below as ISettingPresenter and read by SettingFragment.
   */
  private Provider<SetingPresenter<ISettingView>> setingPresenterProvider;

  private Provider<ISettingPresenter<ISettingView>> provideSettingPresenterProvider;

  private Provider<EmailListPresenter<IEmailListView>> emailListPresenterProvider;

  private Provider<IEmailListPresenter<IEmailListView>> provideEmailListPresenterProvider;

  private Provider<EmailDetailPresenter<IEmailDetailView>> emailDetailPresenterProvider;

  private Provider<IEmailDetailPresenter<IEmailDetailView>> provideEmailDetailPresenterProvider;

  private Provider<AddGroupPresenter<IAddGroupView>> addGroupPresenterProvider;

  private Provider<IAddGroupPresenter<IAddGroupView>> provideAddGroupPresenterProvider;

  private Provider<FormPresenter<IFormView>> formPresenterProvider;

  private Provider<IFormPresenter<IFormView>> provideFormPresenterProvider;

  private Provider<FaqPresenter<IFaqView>> faqPresenterProvider;

  private Provider<IFaqPresenter<IFaqView>> provideFaqPresenterProvider;

  /**
   * UpdateGroupPresenter is the presenter that UpdateProfileActivity receives; the update-group
   * binding below is the only route to it.
   */
  private Provider<UpdateGroupPresenter<IUpdateGroupView>> updateGroupPresenterProvider;

  private Provider<IUpdateGroupPresenter<IUpdateGroupView>> provideUpdateGroupProvider;

  /**
   * GroupPresenter is the concrete class behind the group detail interface that
   * GroupDetailActivity reads.
   */
  private Provider<GroupPresenter<IGroupDetailView>> groupPresenterProvider;

  private Provider<IGroupDetailPresenter<IGroupDetailView>> provideGroupDetailPresenterProvider;

  private Provider<NotificationPresenter<INotificationView>> notificationPresenterProvider;

  private Provider<INotificationPresenter<INotificationView>> provideNotificationPresenterProvider;

  /**
   * The two inheritance setting step activities use separate pairs, so each step screen receives
   * its own cached presenter.
   */
  private Provider<InheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> inheritanceSettingPresenterStep1Provider;

  private Provider<IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1>> provideInheritanceSettingStep1Provider;

  private Provider<InheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> inheritanceSettingPresenterStep2Provider;

  private Provider<IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2>> provideInheritanceSettingStep2Provider;

  private Provider<AddSubEmailPresenter<IAddSubEmailView>> addSubEmailPresenterProvider;

  private Provider<IAddSubEmailPresenter<IAddSubEmailView>> provideAddSubEmailPresenterProvider;

  private Provider<EmailSettingPresenter<IEmailSettingView>> emailSettingPresenterProvider;

  private Provider<IEmailSettingPresenter<IEmailSettingView>> provideEmailSettingPresenterProvider;

  /**
   * UnsettingEmailPresenter is exposed through the module's unsubscribe-email method as
   * IUnSettingEmailPresenter, which UnsettingEmailActivity reads.
   */
  private Provider<UnsettingEmailPresenter<IUnsettingEmailView>> unsettingEmailPresenterProvider;

  private Provider<IUnSettingEmailPresenter<IUnsettingEmailView>> provideUnSubscribeEmailProvider;

  private Provider<NoticeDetailPresenter<INoticeDetailView>> noticeDetailPresenterProvider;

  private Provider<INoticeDetailPresenter<INoticeDetailView>> provideNoticeDetailProvider;

  private Provider<SponsorPresenter<ISponsorView>> sponsorPresenterProvider;

  private Provider<ISponsorPresenter<ISponsorView>> provideSponsorProvider;

  /**
   * LogoutDetailPresenter is exposed through the module's logout method as ILogoutPresenter and
   * read by LogoutDetailActivity.
   */
  private Provider<LogoutDetailPresenter<ILogoutDetailView>> logoutDetailPresenterProvider;

  private Provider<ILogoutPresenter<ILogoutDetailView>> provideLogoutPresenterProvider;

  private Provider<UnsubInheritancePresenter<IUnsubInheritanceView>>
      unsubInheritancePresenterProvider;

  private Provider<IUnsubInheritancePresenter<IUnsubInheritanceView>>
      provideUnsubInherPresenterProvider;

  private Provider<SponsorDetailPresenter<ISponsorDetailView>> sponsorDetailPresenterProvider;

  private Provider<ISponsorDetailPresenter<ISponsorDetailView>>
      provideSponsorDetailPresenterProvider;

  private Provider<MagazinePresenter<IMagazinView>> magazinePresenterProvider;

  private Provider<IMagazinePresenter<IMagazinView>> provideMagazinrPresenterProvider;

  private Provider<SoundPresenter<ISoundView>> soundPresenterProvider;

  private Provider<ISoundPresenter<ISoundView>> provideSoundPresenterProvider;

  /**
   * The v2 setup and execute inheritance screens each get their own pair here, so their presenters
   * are never shared with the older inheritance screens above.
   */
  private Provider<SetupInheritanceV2Presenter<ISetupInheritanceV2View>>
      setupInheritanceV2PresenterProvider;

  private Provider<ISetupInheritanceV2Presenter<ISetupInheritanceV2View>>
      provideSetupInV2PresenterProvider;

  private Provider<ExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>>
      executeInheritanceV2PresenterProvider;

  private Provider<IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View>>
      provideExecuteInV2PresenterProvider;

  private Provider<AddAbsPresenter<IAddAbsView>> addAbsPresenterProvider;

  private Provider<IAddAbsPresenter<IAddAbsView>> provideAddAbsPresenterProvider;

  private Provider<UpdateAbsPresenter<IUpdateAbsView>> updateAbsPresenterProvider;

  private Provider<IUpdateAbsPresenter<IUpdateAbsView>> provideUpdateAbsPresenterProvider;

  /**
   * Kept after construction only for getVersionPresenterOfIVersionView, which calls the module's
   * disposable method directly instead of going through a provider field.
   */
  private final ActivityModule activityModule;

  /**
   * Read by initialize to create the DataManager provider and by the version presenter method.
   * Only the builder supplies it, and the builder rejects null.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are set and non-null.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    // Both fields must be assigned before initialize runs, because initialize builds the
    // DataManager provider from this field rather than from its parameter. Moving this assignment
    // below the call would give that provider a null component, and the failure would surface only
    // on the first presenter request.
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Callers set both the module and the application component on the returned builder and then
   * call build; build throws if either was never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new VersionPresenter on every call with no caching, so each injection of the version
   * screen gets its own presenter. The DataManager comes straight from the application component
   * under the same null check that the shared provider applies, and the disposable comes from a
   * direct call to the module method.
   */
  private VersionPresenter<IVersionView> getVersionPresenterOfIVersionView() {
    // If getDataManager returns null, checkNotNull throws a NullPointerException carrying the
    // given message before the presenter constructor runs, so no VersionPresenter is ever built
    // with a null manager.
    return new VersionPresenter<IVersionView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Wires every provider once, at construction. The order matters: each create call captures the
   * current value of the fields it is given, so the DataManager and disposable providers must
   * exist before any presenter factory, and each presenter factory must exist before the cached
   * provider that wraps it. A line moved above its dependency would capture null and fail only
   * when that presenter is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The provider keeps the component reference and postpones getDataManager until a presenter is
    // actually built, so initialize itself never requests a DataManager.
    this.getDataManagerProvider = new ApplicationComponentDataManagerProvider(applicationComponent);
    // The factory holds the module parameter, and each of its gets calls the module's disposable
    // method again, once for every presenter build.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
    // The factory receives the providers themselves, not their values, so neither a data manager
    // nor a disposable is obtained until a login presenter is first requested.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    // DoubleCheck memoizes its delegate. The first get passes a presenter from
    // loginPresenterProvider through the module's login method and stores the result, and later
    // gets return that stored object. For example, inject(LoginActivity) followed by
    // inject(LoginFragment) on one component builds the presenter during the first call and reuses
    // it in the second.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                activityModuleParam, loginPresenterProvider));
    // Feeds the cached main binding that MainActvity reads; like every pair below, it is created
    // before the DoubleCheck wrapper that captures it.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(
                activityModuleParam, mainPresenterProvider));
    // Presenter source for SelectActivity, cached by the wrapper that follows.
    this.selectPresenterProvider =
        SelectPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSelectPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSelectPresenterFactory.create(
                activityModuleParam, selectPresenterProvider));
    // Presenter source for SplashActivity; it is built only when that screen is first injected,
    // not while initialize runs.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                activityModuleParam, splashPresenterProvider));
    // Presenter source for TestActivity, cached per component like the others.
    this.testPresenterProvider =
        TestPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideTestPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTestPresenterFactory.create(
                activityModuleParam, testPresenterProvider));
    // Presenter source for InheritanceAcivity, kept separate from the step fragments' providers.
    this.inheritancePresenterProvider =
        InheritancePresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideInheritancePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideInheritancePresenterFactory.create(
                activityModuleParam, inheritancePresenterProvider));
    // Presenter source for StepOneFragment only.
    this.stepOnePresenterProvider =
        StepOnePresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideStepOnePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideStepOnePresenterFactory.create(
                activityModuleParam, stepOnePresenterProvider));
    // Presenter source for StepTwoFragment only; its cache is separate from step one's.
    this.stepTwoPresenterProvider =
        StepTwoPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideStepTwoPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideStepTwoPresenterFactory.create(
                activityModuleParam, stepTwoPresenterProvider));
    // SchoolPresenter is exposed through the module's school method as ISchooPresenter, which
    // SchoolFragment reads.
    this.schoolPresenterProvider =
        SchoolPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSchooPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSchooPresenterFactory.create(
                activityModuleParam, schoolPresenterProvider));
    // NoticePresenter is exposed through the module's notice method, and NoticeFragment reads the
    // resulting binding.
    this.noticePresenterProvider =
        NoticePresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideNoticePresentetrProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNoticePresentetrFactory.create(
                activityModuleParam, noticePresenterProvider));
    // Presenter source for PrFragment.
    this.prPresenterProvider =
        PrPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.providePrPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePrPresenterFactory.create(
                activityModuleParam, prPresenterProvider));
    // SetingPresenter is passed into the module's setting method, and SettingFragment reads the
    // cached result.
    this.setingPresenterProvider =
        SetingPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSettingPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSettingPresenterFactory.create(
                activityModuleParam, setingPresenterProvider));
    // Presenter source for EmailListAcvity.
    this.emailListPresenterProvider =
        EmailListPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideEmailListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideEmailListPresenterFactory.create(
                activityModuleParam, emailListPresenterProvider));
    // Presenter source for EmailDetailActivity; it is distinct from the list screen's presenter
    // even on the same component.
    this.emailDetailPresenterProvider =
        EmailDetailPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideEmailDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideEmailDetailPresenterFactory.create(
                activityModuleParam, emailDetailPresenterProvider));
    // Presenter source for AddGroupAcivity.
    this.addGroupPresenterProvider =
        AddGroupPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideAddGroupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddGroupPresenterFactory.create(
                activityModuleParam, addGroupPresenterProvider));
    // Presenter source for FormAcivity.
    this.formPresenterProvider =
        FormPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideFormPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFormPresenterFactory.create(
                activityModuleParam, formPresenterProvider));
    // Presenter source for FaqActivity.
    this.faqPresenterProvider =
        FaqPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideFaqPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFaqPresenterFactory.create(
                activityModuleParam, faqPresenterProvider));
    // The update-group presenter built here reaches UpdateProfileActivity through
    // provideUpdateGroupProvider; no other screen reads that binding.
    this.updateGroupPresenterProvider =
        UpdateGroupPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideUpdateGroupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUpdateGroupFactory.create(
                activityModuleParam, updateGroupPresenterProvider));
    // GroupPresenter is passed into the module's group detail method, and GroupDetailActivity
    // reads the cached result.
    this.groupPresenterProvider =
        GroupPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideGroupDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGroupDetailPresenterFactory.create(
                activityModuleParam, groupPresenterProvider));
    // Presenter source for NotificationAcitvity.
    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideNotificationPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNotificationPresenterFactory.create(
                activityModuleParam, notificationPresenterProvider));
    // Step one of the inheritance settings has its own chain; the step two chain below never
    // shares a presenter with it.
    this.inheritanceSettingPresenterStep1Provider =
        InheritanceSettingPresenterStep1_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideInheritanceSettingStep1Provider =
        DoubleCheck.provider(
            ActivityModule_ProvideInheritanceSettingStep1Factory.create(
                activityModuleParam, inheritanceSettingPresenterStep1Provider));
    // Step two chain for the inheritance settings, read by InheritanceSettingAcitivityStep2.
    this.inheritanceSettingPresenterStep2Provider =
        InheritanceSettingPresenterStep2_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideInheritanceSettingStep2Provider =
        DoubleCheck.provider(
            ActivityModule_ProvideInheritanceSettingStep2Factory.create(
                activityModuleParam, inheritanceSettingPresenterStep2Provider));
    // Presenter source for AddSubEmailActivity.
    this.addSubEmailPresenterProvider =
        AddSubEmailPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideAddSubEmailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddSubEmailPresenterFactory.create(
                activityModuleParam, addSubEmailPresenterProvider));
    // Presenter source for EmailSettingActivity.
    this.emailSettingPresenterProvider =
        EmailSettingPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideEmailSettingPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideEmailSettingPresenterFactory.create(
                activityModuleParam, emailSettingPresenterProvider));
    // UnsettingEmailPresenter is passed into the module's unsubscribe-email method, and
    // UnsettingEmailActivity reads the cached result.
    this.unsettingEmailPresenterProvider =
        UnsettingEmailPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideUnSubscribeEmailProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUnSubscribeEmailFactory.create(
                activityModuleParam, unsettingEmailPresenterProvider));
    // Presenter source for NoticeDetailActivity, separate from the notice fragment's chain.
    this.noticeDetailPresenterProvider =
        NoticeDetailPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideNoticeDetailProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNoticeDetailFactory.create(
                activityModuleParam, noticeDetailPresenterProvider));
    // Presenter source for SponsorActivity; the sponsor detail screen has its own chain below.
    this.sponsorPresenterProvider =
        SponsorPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSponsorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSponsorFactory.create(
                activityModuleParam, sponsorPresenterProvider));
    // LogoutDetailPresenter is passed into the module's logout method, and LogoutDetailActivity
    // reads the cached result.
    this.logoutDetailPresenterProvider =
        LogoutDetailPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideLogoutPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLogoutPresenterFactory.create(
                activityModuleParam, logoutDetailPresenterProvider));
    // Presenter source for UnsubInheritanceActivity.
    this.unsubInheritancePresenterProvider =
        UnsubInheritancePresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideUnsubInherPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUnsubInherPresenterFactory.create(
                activityModuleParam, unsubInheritancePresenterProvider));
    // Presenter source for SponsorDetailActivity.
    this.sponsorDetailPresenterProvider =
        SponsorDetailPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSponsorDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSponsorDetailPresenterFactory.create(
                activityModuleParam, sponsorDetailPresenterProvider));
    // MagazinePresenter is passed into the module method named ProvideMagazinr, and
    // MagazinActivity reads the cached result.
    this.magazinePresenterProvider =
        MagazinePresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideMagazinrPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMagazinrPresenterFactory.create(
                activityModuleParam, magazinePresenterProvider));
    // Presenter source for SoundActivity.
    this.soundPresenterProvider =
        SoundPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSoundPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSoundPresenterFactory.create(
                activityModuleParam, soundPresenterProvider));
    // Presenter source for SetupInheritanceV2Activity.
    this.setupInheritanceV2PresenterProvider =
        SetupInheritanceV2Presenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideSetupInV2PresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSetupInV2PresenterFactory.create(
                activityModuleParam, setupInheritanceV2PresenterProvider));
    // Presenter source for ExecuteInheritanceV2Activity.
    this.executeInheritanceV2PresenterProvider =
        ExecuteInheritanceV2Presenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideExecuteInV2PresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideExecuteInV2PresenterFactory.create(
                activityModuleParam, executeInheritanceV2PresenterProvider));
    // Presenter source for AddAbsActivity.
    this.addAbsPresenterProvider =
        AddAbsPresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideAddAbsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddAbsPresenterFactory.create(
                activityModuleParam, addAbsPresenterProvider));
    // Presenter source for UpdateAbsActivity, the last chain; every cached provider is assigned
    // once this method returns.
    this.updateAbsPresenterProvider =
        UpdateAbsPresenter_Factory.create(
            getDataManagerProvider, provideCompositeDisposableProvider);
    this.provideUpdateAbsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUpdateAbsPresenterFactory.create(
                activityModuleParam, updateAbsPresenterProvider));
  }

  /**
   * Each public inject forwards to a private helper and discards the helper's returned instance.
   * The instance has to be injected before it reads its presenter, because this component sets
   * that field only through this call.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Reads the same cached provider as inject(LoginActivity), so this fragment and the login
   * activity share a presenter whenever one component injects both.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(MainActvity mainActvity) {
    injectMainActvity(mainActvity);
  }

  @Override
  public void inject(SelectActivity selectActivity) {
    injectSelectActivity(selectActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(TestActivity testActivity) {
    injectTestActivity(testActivity);
  }

  @Override
  public void inject(InheritanceAcivity inheritanceAcivity) {
    injectInheritanceAcivity(inheritanceAcivity);
  }

  @Override
  public void inject(StepOneFragment stepOneFragment) {
    injectStepOneFragment(stepOneFragment);
  }

  @Override
  public void inject(StepTwoFragment stepTwoFragment) {
    injectStepTwoFragment(stepTwoFragment);
  }

  @Override
  public void inject(SchoolFragment schoolFragment) {
    injectSchoolFragment(schoolFragment);
  }

  @Override
  public void inject(NoticeFragment noticeFragment) {
    injectNoticeFragment(noticeFragment);
  }

  @Override
  public void inject(PrFragment prFragment) {
    injectPrFragment(prFragment);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectSettingFragment(settingFragment);
  }

  @Override
  public void inject(EmailListAcvity emailListAcvity) {
    injectEmailListAcvity(emailListAcvity);
  }

  @Override
  public void inject(EmailDetailActivity emailDetailActivity) {
    injectEmailDetailActivity(emailDetailActivity);
  }

  @Override
  public void inject(AddGroupAcivity addGroupAcivity) {
    injectAddGroupAcivity(addGroupAcivity);
  }

  @Override
  public void inject(FormAcivity formAcivity) {
    injectFormAcivity(formAcivity);
  }

  @Override
  public void inject(FaqActivity faqActivity) {
    injectFaqActivity(faqActivity);
  }

  /**
   * The profile screen is injected from the update-group binding rather than a profile-named one.
   */
  @Override
  public void inject(UpdateProfileActivity updateProfileActivity) {
    injectUpdateProfileActivity(updateProfileActivity);
  }

  @Override
  public void inject(GroupDetailActivity groupDetailActivity) {
    injectGroupDetailActivity(groupDetailActivity);
  }

  @Override
  public void inject(NotificationAcitvity notificationAcitvity) {
    injectNotificationAcitvity(notificationAcitvity);
  }

  @Override
  public void inject(InheritanceSettingAcitivityStep1 inheritanceSettingAcitivityStep1) {
    injectInheritanceSettingAcitivityStep1(inheritanceSettingAcitivityStep1);
  }

  @Override
  public void inject(InheritanceSettingAcitivityStep2 inheritanceSettingAcitivityStep2) {
    injectInheritanceSettingAcitivityStep2(inheritanceSettingAcitivityStep2);
  }

  /**
   * Unlike the other overrides, this one leads to a freshly built presenter on every call.
   */
  @Override
  public void inject(VersionAcivity versionAcivity) {
    injectVersionAcivity(versionAcivity);
  }

  @Override
  public void inject(AddSubEmailActivity addSubEmailActivity) {
    injectAddSubEmailActivity(addSubEmailActivity);
  }

  @Override
  public void inject(EmailSettingActivity emailSettingActivity) {
    injectEmailSettingActivity(emailSettingActivity);
  }

  @Override
  public void inject(UnsettingEmailActivity unsettingEmailActivity) {
    injectUnsettingEmailActivity(unsettingEmailActivity);
  }

  @Override
  public void inject(NoticeDetailActivity noticeDetailActivity) {
    injectNoticeDetailActivity(noticeDetailActivity);
  }

  @Override
  public void inject(SponsorActivity sponsorActivity) {
    injectSponsorActivity(sponsorActivity);
  }

  @Override
  public void inject(LogoutDetailActivity logoutDetailActivity) {
    injectLogoutDetailActivity(logoutDetailActivity);
  }

  @Override
  public void inject(UnsubInheritanceActivity unsubInheritanceActivity) {
    injectUnsubInheritanceActivity(unsubInheritanceActivity);
  }

  @Override
  public void inject(SponsorDetailActivity sponsorDetailActivity) {
    injectSponsorDetailActivity(sponsorDetailActivity);
  }

  @Override
  public void inject(MagazinActivity magazinActivity) {
    injectMagazinActivity(magazinActivity);
  }

  @Override
  public void inject(SoundActivity soundActivity) {
    injectSoundActivity(soundActivity);
  }

  @Override
  public void inject(SetupInheritanceV2Activity setupInheritanceV2Activity) {
    injectSetupInheritanceV2Activity(setupInheritanceV2Activity);
  }

  @Override
  public void inject(ExecuteInheritanceV2Activity executeInheritanceV2Activity) {
    injectExecuteInheritanceV2Activity(executeInheritanceV2Activity);
  }

  @Override
  public void inject(AddAbsActivity addAbsActivity) {
    injectAddAbsActivity(addAbsActivity);
  }

  @Override
  public void inject(UpdateAbsActivity updateAbsActivity) {
    injectUpdateAbsActivity(updateAbsActivity);
  }

  /**
   * The first get on the cached provider in a component builds the presenter, and later gets reuse
   * it. The members injector then stores it in the instance's presenter member.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(
        instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the same cached provider as the activity helper above, so both login screens on one
   * component get one LoginPresenter.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  private MainActvity injectMainActvity(MainActvity instance) {
    MainActvity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
    return instance;
  }

  private SelectActivity injectSelectActivity(SelectActivity instance) {
    SelectActivity_MembersInjector.injectMPresenter(instance, provideSelectPresenterProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  private TestActivity injectTestActivity(TestActivity instance) {
    TestActivity_MembersInjector.injectMPresenter(instance, provideTestPresenterProvider.get());
    return instance;
  }

  private InheritanceAcivity injectInheritanceAcivity(InheritanceAcivity instance) {
    InheritanceAcivity_MembersInjector.injectMPresenter(
        instance, provideInheritancePresenterProvider.get());
    return instance;
  }

  /**
   * StepOneFragment's members injector exposes injectMPreseneter, and the call has to use that
   * exact name.
   */
  private StepOneFragment injectStepOneFragment(StepOneFragment instance) {
    StepOneFragment_MembersInjector.injectMPreseneter(
        instance, provideStepOnePresenterProvider.get());
    return instance;
  }

  /**
   * Step two has a cache separate from step one's, so the two fragments hold different presenters.
   */
  private StepTwoFragment injectStepTwoFragment(StepTwoFragment instance) {
    StepTwoFragment_MembersInjector.injectMPresenter(
        instance, provideStepTwoPresenterProvider.get());
    return instance;
  }

  private SchoolFragment injectSchoolFragment(SchoolFragment instance) {
    SchoolFragment_MembersInjector.injectMPresenter(instance, provideSchooPresenterProvider.get());
    return instance;
  }

  private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
    NoticeFragment_MembersInjector.injectMPresenter(
        instance, provideNoticePresentetrProvider.get());
    return instance;
  }

  private PrFragment injectPrFragment(PrFragment instance) {
    PrFragment_MembersInjector.injectMPresenter(instance, providePrPresenterProvider.get());
    return instance;
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    SettingFragment_MembersInjector.injectMPresenter(
        instance, provideSettingPresenterProvider.get());
    return instance;
  }

  private EmailListAcvity injectEmailListAcvity(EmailListAcvity instance) {
    EmailListAcvity_MembersInjector.injectMPresenter(
        instance, provideEmailListPresenterProvider.get());
    return instance;
  }

  private EmailDetailActivity injectEmailDetailActivity(EmailDetailActivity instance) {
    EmailDetailActivity_MembersInjector.injectMPresenter(
        instance, provideEmailDetailPresenterProvider.get());
    return instance;
  }

  private AddGroupAcivity injectAddGroupAcivity(AddGroupAcivity instance) {
    AddGroupAcivity_MembersInjector.injectMPresenter(
        instance, provideAddGroupPresenterProvider.get());
    return instance;
  }

  private FormAcivity injectFormAcivity(FormAcivity instance) {
    FormAcivity_MembersInjector.injectMPresenter(instance, provideFormPresenterProvider.get());
    return instance;
  }

  private FaqActivity injectFaqActivity(FaqActivity instance) {
    FaqActivity_MembersInjector.injectMPresenter(instance, provideFaqPresenterProvider.get());
    return instance;
  }

  /**
   * Takes its presenter from the update-group binding, typed
   * IUpdateGroupPresenter<IUpdateGroupView>.
   */
  private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
    UpdateProfileActivity_MembersInjector.injectMPresenter(instance, provideUpdateGroupProvider.get());
    return instance;
  }

  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    GroupDetailActivity_MembersInjector.injectMPresenter(
        instance, provideGroupDetailPresenterProvider.get());
    return instance;
  }

  private NotificationAcitvity injectNotificationAcitvity(NotificationAcitvity instance) {
    NotificationAcitvity_MembersInjector.injectMPresenter(
        instance, provideNotificationPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the step one setting cache, which is separate from the step two cache used by the next
   * helper.
   */
  private InheritanceSettingAcitivityStep1 injectInheritanceSettingAcitivityStep1(
      InheritanceSettingAcitivityStep1 instance) {
    InheritanceSettingAcitivityStep1_MembersInjector.injectMPresenter(
        instance, provideInheritanceSettingStep1Provider.get());
    return instance;
  }

  private InheritanceSettingAcitivityStep2 injectInheritanceSettingAcitivityStep2(
      InheritanceSettingAcitivityStep2 instance) {
    InheritanceSettingAcitivityStep2_MembersInjector.injectMPresenter(
        instance, provideInheritanceSettingStep2Provider.get());
    return instance;
  }

  /**
   * Calls getVersionPresenterOfIVersionView instead of a cached provider. Injecting two version
   * screens, or one screen twice, therefore yields two distinct presenters and two calls to the
   * module's disposable method.
   */
  private VersionAcivity injectVersionAcivity(VersionAcivity instance) {
    VersionAcivity_MembersInjector.injectMPresenter(
            instance, getVersionPresenterOfIVersionView());
    return instance;
  }

  private AddSubEmailActivity injectAddSubEmailActivity(AddSubEmailActivity instance) {
    AddSubEmailActivity_MembersInjector.injectMPresenter(
        instance, provideAddSubEmailPresenterProvider.get());
    return instance;
  }

  private EmailSettingActivity injectEmailSettingActivity(EmailSettingActivity instance) {
    EmailSettingActivity_MembersInjector.injectMPresenter(
        instance, provideEmailSettingPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter comes from the unsubscribe-email binding, which wraps UnsettingEmailPresenter.
   */
  private UnsettingEmailActivity injectUnsettingEmailActivity(UnsettingEmailActivity instance) {
    UnsettingEmailActivity_MembersInjector.injectMPresenter(
        instance, provideUnSubscribeEmailProvider.get());
    return instance;
  }

  private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
    NoticeDetailActivity_MembersInjector.injectMPresenter(
        instance, provideNoticeDetailProvider.get());
    return instance;
  }

  private SponsorActivity injectSponsorActivity(SponsorActivity instance) {
    SponsorActivity_MembersInjector.injectMPresenter(instance, provideSponsorProvider.get());
    return instance;
  }

  /**
   * The presenter comes from the logout binding, which wraps LogoutDetailPresenter.
   */
  private LogoutDetailActivity injectLogoutDetailActivity(LogoutDetailActivity instance) {
    LogoutDetailActivity_MembersInjector.injectMPresenter(
        instance, provideLogoutPresenterProvider.get());
    return instance;
  }

  private UnsubInheritanceActivity injectUnsubInheritanceActivity(UnsubInheritanceActivity instance) {
    UnsubInheritanceActivity_MembersInjector.injectMPresenter(
        instance, provideUnsubInherPresenterProvider.get());
    return instance;
  }

  private SponsorDetailActivity injectSponsorDetailActivity(SponsorDetailActivity instance) {
    SponsorDetailActivity_MembersInjector.injectMPresenter(
        instance, provideSponsorDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the cached magazine binding; the first injection in a component triggers the module's
   * magazine method.
   */
  private MagazinActivity injectMagazinActivity(MagazinActivity instance) {
    MagazinActivity_MembersInjector.injectMPresenter(
        instance, provideMagazinrPresenterProvider.get());
    return instance;
  }

  private SoundActivity injectSoundActivity(SoundActivity instance) {
    SoundActivity_MembersInjector.injectMPresenter(instance, provideSoundPresenterProvider.get());
    return instance;
  }

  private SetupInheritanceV2Activity injectSetupInheritanceV2Activity(
      SetupInheritanceV2Activity instance) {
    SetupInheritanceV2Activity_MembersInjector.injectMPresenter(
        instance, provideSetupInV2PresenterProvider.get());
    return instance;
  }

  private ExecuteInheritanceV2Activity injectExecuteInheritanceV2Activity(
      ExecuteInheritanceV2Activity instance) {
    ExecuteInheritanceV2Activity_MembersInjector.injectMPresenter(
        instance, provideExecuteInV2PresenterProvider.get());
    return instance;
  }

  private AddAbsActivity injectAddAbsActivity(AddAbsActivity instance) {
    AddAbsActivity_MembersInjector.injectMPresenter(instance, provideAddAbsPresenterProvider.get());
    return instance;
  }

  /**
   * Last helper; like the others it returns the same instance it was given, after setting its
   * presenter.
   */
  private UpdateAbsActivity injectUpdateAbsActivity(UpdateAbsActivity instance) {
    UpdateAbsActivity_MembersInjector.injectMPresenter(instance, provideUpdateAbsPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and more than once,
   * and the last value set is the one used.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * checkNotNull throws a NullPointerException at once on null, so a null module is reported at
     * this setter rather than later at build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null component likewise fails here with a NullPointerException, before build is ever
     * reached.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class when a
     * setter was never called. Only when both checks pass is the component constructed, so the
     * constructor never receives null.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Every build returns a new component with its own DoubleCheck caches, so presenters are
      // shared only among screens injected through the same component instance.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's getDataManager to a Provider, so presenter factories can
   * take the DataManager the same way as their other dependencies.
   */
  private static class ApplicationComponentDataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentDataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // Asks the application component on every get without caching. A null result throws a
      // NullPointerException with the message, so no presenter factory ever receives a null
      // DataManager.
      return Preconditions.checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
