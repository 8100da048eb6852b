/*
 * Supplies a Gson instance from ApplicationModule.providerGson; get runs the module method on
 * every call, with no other inputs.
 */
package com.core.ssvapp.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providerGson(module);
  }

  public static ApplicationModule_ProviderGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderGsonFactory(module);
  }

  public static Gson providerGson(ApplicationModule instance) {
    // A null Gson from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
