/*
 * Supplies a String from ApplicationModule.provideWebDomainInfo; it takes no other dependencies,
 * so get only runs that module method.
 */
package com.core.ssvapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideWebDomainInfo(module);
  }

  public static ApplicationModule_ProvideWebDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebDomainInfoFactory(module);
  }

  public static String provideWebDomainInfo(ApplicationModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown rather than
    // passing null to callers.
    return Preconditions.checkNotNull(
        instance.provideWebDomainInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
