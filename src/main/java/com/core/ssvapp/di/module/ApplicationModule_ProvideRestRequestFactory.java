/*
 * Supplies the ApiHelper used for network calls by taking a Retrofit instance from
 * retrofitProvider and passing it to ApplicationModule.provideRestRequest, which builds the result
 * from it.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.data.network.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRestRequestFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRestRequestFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHelper get() {
    // Retrofit is fetched first on each call, so ApiHelper can only be built once that provider
    // can supply one.
    return provideRestRequest(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRestRequestFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRestRequestFactory(module, retrofitProvider);
  }

  public static ApiHelper provideRestRequest(ApplicationModule instance, Retrofit retrofit) {
    // A null ApiHelper from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideRestRequest(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
