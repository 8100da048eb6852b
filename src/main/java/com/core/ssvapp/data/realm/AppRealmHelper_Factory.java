/*
 * Dagger factory for AppRealmHelper. get asks the Context provider for a value on each call and
 * passes it to newInstance, so each call to get constructs a new helper.
 */
package com.core.ssvapp.data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link AppRealmHelper}.
 */
public final class AppRealmHelper_Factory implements Factory<AppRealmHelper> {
  private final Provider<Context> applicationProvider;

  public AppRealmHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRealmHelper get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Wraps the given provider; nothing is built until get is called.
   */
  public static AppRealmHelper_Factory create(Provider<Context> applicationProvider) {
    return new AppRealmHelper_Factory(applicationProvider);
  }

  /**
   * Builds a helper directly from a Context without going through a provider.
   */
  public static AppRealmHelper newInstance(Context application) {
    return new AppRealmHelper(application);
  }
}
