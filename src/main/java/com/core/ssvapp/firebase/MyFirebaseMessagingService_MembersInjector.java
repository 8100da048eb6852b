/*
 * Dagger members injector for MyFirebaseMessagingService. It fills the package-visible
 * appDataManager field from a provider, and its static injectAppDataManager lets the component set
 * that field directly without an injector instance.
 */
package com.core.ssvapp.firebase;

import com.core.ssvapp.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is queried on each injection, so whether instances are shared depends on how
    // AppDataManager is bound.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(MyFirebaseMessagingService instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
