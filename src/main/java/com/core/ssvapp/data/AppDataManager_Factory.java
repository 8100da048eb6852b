/*
 * A Dagger factory that builds AppDataManager from providers of a Context, a PreferencesHelper, an
 * ApiHelper and a RealmHelper. create and the constructor only store the four providers. Each call
 * to get asks every provider for a value and passes them to newInstance, so each call constructs a
 * new AppDataManager, while the providers decide whether their values are shared.
 */
package com.core.ssvapp.data;

import android.content.Context;

import com.core.ssvapp.data.network.ApiHelper;
import com.core.ssvapp.data.prefs.PreferencesHelper;
import com.core.ssvapp.data.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppDataManager_Factory(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // The arguments follow AppDataManager's constructor order: context, preferences, API, then
    // Realm helper.
    return newInstance(mContextProvider.get(), mPreferencesHelperProvider.get(), mApiHelperProvider.get(), realmHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new AppDataManager_Factory(mContextProvider, mPreferencesHelperProvider, mApiHelperProvider, realmHelperProvider);
  }

  /**
   * Lets callers build an AppDataManager from ready values without going through providers.
   */
  public static AppDataManager newInstance(Context mContext,
      PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper, RealmHelper realmHelper) {
    return new AppDataManager(mContext, mPreferencesHelper, mApiHelper, realmHelper);
  }
}
