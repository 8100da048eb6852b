/*
 * Supplies a String from ApplicationModule.provideDomainInfo; with no dependencies, get just runs
 * that module method on each call.
 */
package com.core.ssvapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDomainInfo(module);
  }

  public static ApplicationModule_ProvideDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDomainInfoFactory(module);
  }

  public static String provideDomainInfo(ApplicationModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDomainInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
