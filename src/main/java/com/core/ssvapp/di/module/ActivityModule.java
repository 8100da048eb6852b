/*
 * Supplies a Dagger object graph with the host Activity, the same object as an @ActivityContext
 * Context, a new RxJava CompositeDisposable per request, and one binding per screen that exposes a
 * concrete presenter under its presenter interface. The activity is handed in once through the
 * constructor and is the only state the module keeps, so every Context or Activity request returns
 * that same reference. Presenter methods take the concrete presenter as a parameter. Dagger
 * therefore builds it from its own bindings first, and the module only retypes it, which lets
 * views depend on interfaces.
 */
package com.core.ssvapp.di.module;

import android.app.Activity;
import android.content.Context;

import com.core.ssvapp.di.ActivityContext;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.addabs.AddAbsPresenter;
import com.core.ssvapp.ui.addabs.IAddAbsPresenter;
import com.core.ssvapp.ui.addabs.IAddAbsView;
import com.core.ssvapp.ui.addgroup.AddGroupPresenter;
import com.core.ssvapp.ui.addgroup.IAddGroupPresenter;
import com.core.ssvapp.ui.addgroup.IAddGroupView;
import com.core.ssvapp.ui.emaildetail.EmailDetailPresenter;
import com.core.ssvapp.ui.emaildetail.IEmailDetailPresenter;
import com.core.ssvapp.ui.emaildetail.IEmailDetailView;
import com.core.ssvapp.ui.emaillist.EmailListPresenter;
import com.core.ssvapp.ui.emaillist.IEmailListPresenter;
import com.core.ssvapp.ui.emaillist.IEmailListView;
import com.core.ssvapp.ui.execute_inheritance_v2.ExecuteInheritanceV2Presenter;
import com.core.ssvapp.ui.execute_inheritance_v2.IExecuteInheritanceV2Presenter;
import com.core.ssvapp.ui.execute_inheritance_v2.IExecuteInheritanceV2View;
import com.core.ssvapp.ui.faq.FaqPresenter;
import com.core.ssvapp.ui.faq.IFaqPresenter;
import com.core.ssvapp.ui.faq.IFaqView;
import com.core.ssvapp.ui.form.FormPresenter;
import com.core.ssvapp.ui.form.IFormPresenter;
import com.core.ssvapp.ui.form.IFormView;
import com.core.ssvapp.ui.group_detail.GroupPresenter;
import com.core.ssvapp.ui.group_detail.IGroupDetailPresenter;
import com.core.ssvapp.ui.group_detail.IGroupDetailView;
import com.core.ssvapp.ui.inheritance.IInheritancePresenter;
import com.core.ssvapp.ui.inheritance.IInheritanceView;
import com.core.ssvapp.ui.inheritance.InheritancePresenter;
import com.core.ssvapp.ui.inheritance.stepone.IStepOnePresenter;
import com.core.ssvapp.ui.inheritance.stepone.IStepOneView;
import com.core.ssvapp.ui.inheritance.stepone.StepOnePresenter;
import com.core.ssvapp.ui.inheritance.steptwo.IStepTwoPresenter;
import com.core.ssvapp.ui.inheritance.steptwo.IStepTwoView;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoPresenter;
import com.core.ssvapp.ui.inheritancev2.ISetupInheritanceV2Presenter;
import com.core.ssvapp.ui.inheritancev2.ISetupInheritanceV2View;
import com.core.ssvapp.ui.inheritancev2.SetupInheritanceV2Presenter;
import com.core.ssvapp.ui.login.ILoginPresenter;
import com.core.ssvapp.ui.login.ILoginView;
import com.core.ssvapp.ui.login.LoginPresenter;
import com.core.ssvapp.ui.logoutdetail.ILogoutDetailView;
import com.core.ssvapp.ui.logoutdetail.ILogoutPresenter;
import com.core.ssvapp.ui.logoutdetail.LogoutDetailPresenter;
import com.core.ssvapp.ui.magazine.IMagazinView;
import com.core.ssvapp.ui.magazine.IMagazinePresenter;
import com.core.ssvapp.ui.magazine.MagazinePresenter;
import com.core.ssvapp.ui.main.IMainPresenter;
import com.core.ssvapp.ui.main.IMainView;
import com.core.ssvapp.ui.main.MainPresenter;
import com.core.ssvapp.ui.main.notice.INoticePresenter;
import com.core.ssvapp.ui.main.notice.INotiveView;
import com.core.ssvapp.ui.main.notice.NoticePresenter;
import com.core.ssvapp.ui.main.pr.IPrPresenter;
import com.core.ssvapp.ui.main.pr.IPrView;
import com.core.ssvapp.ui.main.pr.PrPresenter;
import com.core.ssvapp.ui.main.school.ISchooPresenter;
import com.core.ssvapp.ui.main.school.ISchoolView;
import com.core.ssvapp.ui.main.school.SchoolPresenter;
import com.core.ssvapp.ui.main.setting.ISettingPresenter;
import com.core.ssvapp.ui.main.setting.ISettingView;
import com.core.ssvapp.ui.main.setting.SetingPresenter;
import com.core.ssvapp.ui.notice_detail.INoticeDetailPresenter;
import com.core.ssvapp.ui.notice_detail.INoticeDetailView;
import com.core.ssvapp.ui.notice_detail.NoticeDetailPresenter;
import com.core.ssvapp.ui.select.ISelectPresenter;
import com.core.ssvapp.ui.select.ISelectView;
import com.core.ssvapp.ui.select.SelectPresenter;
import com.core.ssvapp.ui.setting.notification.INotificationPresenter;
import com.core.ssvapp.ui.setting.notification.INotificationView;
import com.core.ssvapp.ui.setting.notification.NotificationPresenter;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailPresenter;
import com.core.ssvapp.ui.setting.notification.addsubemail.IAddSubEmailPresenter;
import com.core.ssvapp.ui.setting.notification.addsubemail.IAddSubEmailView;
import com.core.ssvapp.ui.setting.notification.email.EmailSettingPresenter;
import com.core.ssvapp.ui.setting.notification.email.IEmailSettingPresenter;
import com.core.ssvapp.ui.setting.notification.email.IEmailSettingView;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.IInheritanceSettingPresenterStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.IInheritanceSettingViewStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingPresenterStep1;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.IInheritanceSettingPresenterStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.IInheritanceSettingViewStep2;
import com.core.ssvapp.ui.setting.notification.inheritance.steptwo.InheritanceSettingPresenterStep2;
import com.core.ssvapp.ui.setting.notification.unsettingemail.IUnSettingEmailPresenter;
import com.core.ssvapp.ui.setting.notification.unsettingemail.IUnsettingEmailView;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailPresenter;
import com.core.ssvapp.ui.setting.notification.version.IVersionPresenter;
import com.core.ssvapp.ui.setting.notification.version.IVersionView;
import com.core.ssvapp.ui.setting.notification.version.VersionPresenter;
import com.core.ssvapp.ui.sound.ISoundPresenter;
import com.core.ssvapp.ui.sound.ISoundView;
import com.core.ssvapp.ui.sound.SoundPresenter;
import com.core.ssvapp.ui.splash.ISplashPresenter;
import com.core.ssvapp.ui.splash.ISplashView;
import com.core.ssvapp.ui.splash.SplashPresenter;
import com.core.ssvapp.ui.sponsor.ISponsorPresenter;
import com.core.ssvapp.ui.sponsor.ISponsorView;
import com.core.ssvapp.ui.sponsor.SponsorPresenter;
import com.core.ssvapp.ui.sponsordetail.ISponsorDetailPresenter;
import com.core.ssvapp.ui.sponsordetail.ISponsorDetailView;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailPresenter;
import com.core.ssvapp.ui.test.ITestPresenter;
import com.core.ssvapp.ui.test.ITestView;
import com.core.ssvapp.ui.test.TestPresenter;
import com.core.ssvapp.ui.unsubinheritance.IUnsubInheritancePresenter;
import com.core.ssvapp.ui.unsubinheritance.IUnsubInheritanceView;
import com.core.ssvapp.ui.unsubinheritance.UnsubInheritancePresenter;
import com.core.ssvapp.ui.update_profile.IUpdateGroupPresenter;
import com.core.ssvapp.ui.update_profile.IUpdateGroupView;
import com.core.ssvapp.ui.update_profile.UpdateGroupPresenter;
import com.core.ssvapp.ui.updateabs.IUpdateAbsPresenter;
import com.core.ssvapp.ui.updateabs.IUpdateAbsView;
import com.core.ssvapp.ui.updateabs.UpdateAbsPresenter;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Must be constructed with the activity before the component that installs it is built. Dagger
 * cannot create this module itself because it has no no-argument constructor.
 */
@Module
public class ActivityModule {
    /**
     * Holds the activity. It is set by the constructor and afterwards only read by provideContext
     * and provideActivity.
     */
    private Activity activity;

    /**
     * No null check is made here, so whatever is passed in is exactly what provideContext and
     * provideActivity hand out.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return activity;
    }

    /**
     * Returns the same reference as provideContext, exposed under its Activity type for code that
     * needs activity-only calls.
     */
    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * Has no scope annotation, so every injection point that asks for a CompositeDisposable gets a
     * new, empty one. Two presenters in the same activity therefore never share a container, and
     * disposing one leaves the other's subscriptions running.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Presenter bindings follow one pattern: the parameter is the concrete presenter built by
     * Dagger, and the method returns it unchanged under its interface. The binding key includes
     * the view type argument, so an injection site must ask for exactly
     * IUnSettingEmailPresenter<IUnsettingEmailView>, with the differing capitalisation of the
     * presenter interface and the view.
     */
    @PerActivity
    @Provides
    IUnSettingEmailPresenter<IUnsettingEmailView> provideUnSubscribeEmail(UnsettingEmailPresenter<IUnsettingEmailView> presenter) {
        return presenter;
    }

    /**
     * Binds ExecuteInheritanceV2Presenter. This is a separate key from the SetupInheritanceV2
     * binding further down.
     */
    @PerActivity
    @Provides
    IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View> provideExecuteInV2Presenter(ExecuteInheritanceV2Presenter<IExecuteInheritanceV2View> presenter) {
        return presenter;
    }

    /**
     * Returning the argument unchanged keeps the factory's non-null check satisfied whenever
     * Dagger supplies an AddSubEmailPresenter.
     */
    @PerActivity
    @Provides
    IAddSubEmailPresenter<IAddSubEmailView> provideAddSubEmailPresenter(AddSubEmailPresenter<IAddSubEmailView> presenter) {
        return presenter;
    }

    /**
     * The interface and implementation names differ here: ILogoutPresenter is backed by
     * LogoutDetailPresenter, parameterized with ILogoutDetailView.
     */
    @PerActivity
    @Provides
    ILogoutPresenter<ILogoutDetailView> provideLogoutPresenter(LogoutDetailPresenter<ILogoutDetailView> presenter) {
        return presenter;
    }

    /**
     * The view type argument is IMagazinView, spelled as declared. Requesting IMagazinePresenter
     * with any other view type finds no binding.
     */
    @PerActivity
    @Provides
    IMagazinePresenter<IMagazinView> provideMagazinrPresenter(MagazinePresenter<IMagazinView> presenter) {
        return presenter;
    }

    /**
     * ISponsorPresenter and ISponsorDetailPresenter below are separate bindings with separate view
     * types.
     */
    @PerActivity
    @Provides
    ISponsorPresenter<ISponsorView> provideSponsor(SponsorPresenter<ISponsorView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ISponsorDetailPresenter<ISponsorDetailView> provideSponsorDetailPresenter(SponsorDetailPresenter<ISponsorDetailView> presenter) {
        return presenter;
    }

    /**
     * The view interface is INotiveView, as declared in the notice package.
     */
    @PerActivity
    @Provides
    INoticePresenter<INotiveView> provideNoticePresentetr(NoticePresenter<INotiveView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    INoticeDetailPresenter<INoticeDetailView> provideNoticeDetail(NoticeDetailPresenter<INoticeDetailView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IFaqPresenter<IFaqView> provideFaqPresenter(FaqPresenter<IFaqView> presenter) {
        return presenter;
    }

    /**
     * The presenter interface is ISchooPresenter while the view is ISchoolView. Both names must be
     * used exactly as declared at injection sites.
     */
    @PerActivity
    @Provides
    ISchooPresenter<ISchoolView> provideSchooPresenter(SchoolPresenter<ISchoolView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ISoundPresenter<ISoundView> provideSoundPresenter(SoundPresenter<ISoundView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IPrPresenter<IPrView> providePrPresenter(PrPresenter<IPrView> presenter) {
        return presenter;
    }

    /**
     * Backed by a class named SetingPresenter, so a search on the interface name alone will not
     * find the implementation.
     */
    @PerActivity
    @Provides
    ISettingPresenter<ISettingView> provideSettingPresenter(SetingPresenter<ISettingView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IVersionPresenter<IVersionView> provideVersionPresenter(VersionPresenter<IVersionView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    INotificationPresenter<INotificationView> provideNotificationPresenter(NotificationPresenter<INotificationView> presenter) {
        return presenter;
    }

    /**
     * Splash, login and main bindings follow the same pass-through shape. Each is a separate key,
     * so one activity can receive several presenters from the same component.
     */
    @PerActivity
    @Provides
    ISplashPresenter<ISplashView> provideSplashPresenter(SplashPresenter<ISplashView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ILoginPresenter<ILoginView> provideLoginPresenter(LoginPresenter<ILoginView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IMainPresenter<IMainView> provideMainPresenter(MainPresenter<IMainView> presenter) {
        return presenter;
    }


    /**
     * This is a different key from provideUnSubscribeEmail above, because the two return different
     * interfaces.
     */
    @PerActivity
    @Provides
    IUnsubInheritancePresenter<IUnsubInheritanceView> provideUnsubInherPresenter(UnsubInheritancePresenter<IUnsubInheritanceView> presenter) {
        return presenter;
    }

    /**
     * Its key differs from provideExecuteInV2Presenter only by type, so both can coexist.
     * Injection sites choose between them by the interface they request.
     */
    @PerActivity
    @Provides
    ISetupInheritanceV2Presenter<ISetupInheritanceV2View> provideSetupInV2Presenter(SetupInheritanceV2Presenter<ISetupInheritanceV2View> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IUpdateAbsPresenter<IUpdateAbsView> provideUpdateAbsPresenter(UpdateAbsPresenter<IUpdateAbsView> presenter) {
        return presenter;
    }

    /**
     * The method and view names speak of a group, but the types live in the update_profile
     * package. It is bound as IUpdateGroupPresenter<IUpdateGroupView>.
     */
    @PerActivity
    @Provides
    IUpdateGroupPresenter<IUpdateGroupView> provideUpdateGroup(UpdateGroupPresenter<IUpdateGroupView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IEmailSettingPresenter<IEmailSettingView> provideEmailSettingPresenter(EmailSettingPresenter<IEmailSettingView> presenter) {
        return presenter;
    }

    /**
     * The parameter named step is still the concrete presenter. This key is distinct from
     * IStepOnePresenter further down, so the two are separate instances.
     */
    @PerActivity
    @Provides
    IInheritanceSettingPresenterStep1<IInheritanceSettingViewStep1> provideInheritanceSettingStep1(InheritanceSettingPresenterStep1<IInheritanceSettingViewStep1> step) {
        return step;
    }

    /**
     * Follows the same pattern for the second step. Only the types distinguish it from
     * IStepTwoPresenter later in the module.
     */
    @PerActivity
    @Provides
    IInheritanceSettingPresenterStep2<IInheritanceSettingViewStep2> provideInheritanceSettingStep2(InheritanceSettingPresenterStep2<IInheritanceSettingViewStep2> step) {
        return step;
    }

    /**
     * Email list and email detail presenters are separate keys. Each injection site asking for one
     * gets its own binding, never the other's.
     */
    @PerActivity
    @Provides
    IEmailListPresenter<IEmailListView> provideEmailListPresenter(EmailListPresenter<IEmailListView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IEmailDetailPresenter<IEmailDetailView> provideEmailDetailPresenter(EmailDetailPresenter<IEmailDetailView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IAddGroupPresenter<IAddGroupView> provideAddGroupPresenter(AddGroupPresenter<IAddGroupView> presenter) {
        return presenter;
    }

    /**
     * The implementation is GroupPresenter, although the interface and view are
     * IGroupDetailPresenter and IGroupDetailView.
     */
    @PerActivity
    @Provides
    IGroupDetailPresenter<IGroupDetailView> provideGroupDetailPresenter(GroupPresenter<IGroupDetailView> presenter) {
        return presenter;
    }

    /**
     * ActivityModule_ProvideAddAbsPresenterFactory calls this method and rejects a null result.
     */
    @PerActivity
    @Provides
    IAddAbsPresenter<IAddAbsView> provideAddAbsPresenter(AddAbsPresenter<IAddAbsView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IStepOnePresenter<IStepOneView> provideStepOnePresenter(StepOnePresenter<IStepOneView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IStepTwoPresenter<IStepTwoView> provideStepTwoPresenter(StepTwoPresenter<IStepTwoView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    IFormPresenter<IFormView> provideFormPresenter(FormPresenter<IFormView> presenter) {
        return presenter;
    }

    /**
     * IInheritancePresenter lives in the inheritance package, whose subpackages supply the step
     * one and step two bindings just above.
     */
    @PerActivity
    @Provides
    IInheritancePresenter<IInheritanceView> provideInheritancePresenter(InheritancePresenter<IInheritanceView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ISelectPresenter<ISelectView> provideSelectPresenter(SelectPresenter<ISelectView> presenter) {
        return presenter;
    }

    /**
     * This is the last binding. A new screen is added by writing another method of this same
     * shape, with the presenter interface, its view type and the concrete class.
     */
    @PerActivity
    @Provides
    ITestPresenter<ITestView> provideTestPresenter(TestPresenter<ITestView> presenter) {
        return presenter;
    }
}
