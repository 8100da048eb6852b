/*
 * Supplies the version screen's presenter as IVersionPresenter by taking a VersionPresenter from
 * versionPresenterProvider and passing it to ActivityModule.provideVersionPresenter. The static
 * create and provideVersionPresenter methods offer the same steps without calling get on an
 * instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.setting.notification.version.IVersionPresenter;
import com.core.ssvapp.ui.setting.notification.version.IVersionView;
import com.core.ssvapp.ui.setting.notification.version.VersionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVersionPresenterFactory
    implements Factory<IVersionPresenter<IVersionView>> {
  private final ActivityModule module;

  private final Provider<VersionPresenter<IVersionView>> versionPresenterProvider;

  public ActivityModule_ProvideVersionPresenterFactory(
      ActivityModule module, Provider<VersionPresenter<IVersionView>> versionPresenterProvider) {
    this.module = module;
    this.versionPresenterProvider = versionPresenterProvider;
  }

  @Override
  public IVersionPresenter<IVersionView> get() {
    // Each call reads the provider again, so instance sharing is set by that provider's binding
    // rather than here.
    return provideVersionPresenter(module, versionPresenterProvider.get());
  }

  public static ActivityModule_ProvideVersionPresenterFactory create(
      ActivityModule module, Provider<VersionPresenter<IVersionView>> versionPresenterProvider) {
    return new ActivityModule_ProvideVersionPresenterFactory(module, versionPresenterProvider);
  }

  public static IVersionPresenter<IVersionView> provideVersionPresenter(
      ActivityModule instance, VersionPresenter<IVersionView> presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideVersionPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
