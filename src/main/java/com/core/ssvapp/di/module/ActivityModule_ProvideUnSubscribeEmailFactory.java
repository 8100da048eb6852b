/*
 * Supplies the unsubscribe-email presenter, typed as IUnSettingEmailPresenter, by taking a
 * concrete UnsettingEmailPresenter from the injected provider and passing it through
 * ActivityModule.provideUnSubscribeEmail. The static create and provideUnSubscribeEmail methods
 * let callers build the factory, or run the module call directly, without going through get.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.setting.notification.unsettingemail.IUnSettingEmailPresenter;
import com.core.ssvapp.ui.setting.notification.unsettingemail.IUnsettingEmailView;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnSubscribeEmailFactory
    implements Factory<IUnSettingEmailPresenter<IUnsettingEmailView>> {
  private final ActivityModule module;

  private final Provider<UnsettingEmailPresenter<IUnsettingEmailView>>
      unsettingEmailPresenterProvider;

  public ActivityModule_ProvideUnSubscribeEmailFactory(
      ActivityModule module,
      Provider<UnsettingEmailPresenter<IUnsettingEmailView>> unsettingEmailPresenterProvider) {
    this.module = module;
    this.unsettingEmailPresenterProvider = unsettingEmailPresenterProvider;
  }

  @Override
  public IUnSettingEmailPresenter<IUnsettingEmailView> get() {
    // The provider is asked anew on every call, so whether presenters are shared depends on that
    // provider's binding, not on this factory.
    return provideUnSubscribeEmail(module, unsettingEmailPresenterProvider.get());
  }

  public static ActivityModule_ProvideUnSubscribeEmailFactory create(
      ActivityModule module,
      Provider<UnsettingEmailPresenter<IUnsettingEmailView>> unsettingEmailPresenterProvider) {
    return new ActivityModule_ProvideUnSubscribeEmailFactory(
        module, unsettingEmailPresenterProvider);
  }

  public static IUnSettingEmailPresenter<IUnsettingEmailView> provideUnSubscribeEmail(
      ActivityModule instance, UnsettingEmailPresenter<IUnsettingEmailView> presenter) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message rather than handing null on.
    return Preconditions.checkNotNull(
        instance.provideUnSubscribeEmail(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
