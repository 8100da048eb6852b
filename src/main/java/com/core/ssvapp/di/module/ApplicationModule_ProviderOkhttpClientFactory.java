/*
 * Supplies an OkHttpClient from ApplicationModule.providerOkhttpClient; with no dependencies, each
 * get call simply runs that module method.
 */
package com.core.ssvapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProviderOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderOkhttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providerOkhttpClient(module);
  }

  public static ApplicationModule_ProviderOkhttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderOkhttpClientFactory(module);
  }

  public static OkHttpClient providerOkhttpClient(ApplicationModule instance) {
    // checkNotNull returns the client unchanged, or throws a NullPointerException with this
    // message if the module gives null.
    return Preconditions.checkNotNull(
        instance.providerOkhttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
