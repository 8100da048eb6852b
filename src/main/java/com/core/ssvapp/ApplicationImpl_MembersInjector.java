/*
 * Fills ApplicationImpl's font-config field. injectMembers takes a CalligraphyConfig from the
 * provider and hands it to the static setter, which writes the field directly.
 */
package com.core.ssvapp;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the package-private mCalligraphyConfig field.
 */
public final class ApplicationImpl_MembersInjector implements MembersInjector<ApplicationImpl> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  public ApplicationImpl_MembersInjector(Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
  }

  public static MembersInjector<ApplicationImpl> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    return new ApplicationImpl_MembersInjector(mCalligraphyConfigProvider);
  }

  @Override
  public void injectMembers(ApplicationImpl instance) {
    // Each injection asks the provider again, so whether every call gets the same config depends
    // on the provider.
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
  }

  public static void injectMCalligraphyConfig(ApplicationImpl instance,
      CalligraphyConfig mCalligraphyConfig) {
    // A plain field write: it needs package access, and a null config is stored unchanged.
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }
}
