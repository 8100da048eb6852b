/*
 * Supplies the RealmHelper interface by getting an AppRealmHelper from its provider and handing it
 * to ApplicationModule.provideRealmHelper, which decides what is returned. create and the static
 * provideRealmHelper give the same path without an instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.data.realm.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final ApplicationModule module;

  private final Provider<AppRealmHelper> appRealmHelperProvider;

  public ApplicationModule_ProvideRealmHelperFactory(
      ApplicationModule module, Provider<AppRealmHelper> appRealmHelperProvider) {
    this.module = module;
    this.appRealmHelperProvider = appRealmHelperProvider;
  }

  @Override
  public RealmHelper get() {
    // The provider is read on every get, before the module method runs, so a failure in building
    // AppRealmHelper surfaces here.
    return provideRealmHelper(module, appRealmHelperProvider.get());
  }

  public static ApplicationModule_ProvideRealmHelperFactory create(
      ApplicationModule module, Provider<AppRealmHelper> appRealmHelperProvider) {
    return new ApplicationModule_ProvideRealmHelperFactory(module, appRealmHelperProvider);
  }

  public static RealmHelper provideRealmHelper(
      ApplicationModule instance, AppRealmHelper appRealmHelper) {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRealmHelper(appRealmHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
