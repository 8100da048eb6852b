/*
 * Fills DeleteTokenService's appDataManager field. injectMembers takes one AppDataManager from the
 * provider and passes it to the static injectAppDataManager, which writes the field.
 */
package com.core.ssvapp.service;

import com.core.ssvapp.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteTokenService_MembersInjector implements MembersInjector<DeleteTokenService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public DeleteTokenService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<DeleteTokenService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new DeleteTokenService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(DeleteTokenService instance) {
    // Each call asks the provider again, so whether services share one manager depends only on the
    // provider.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(DeleteTokenService instance,
      AppDataManager appDataManager) {
    // No null check here: a null from the provider would be stored unchanged.
    instance.appDataManager = appDataManager;
  }
}
