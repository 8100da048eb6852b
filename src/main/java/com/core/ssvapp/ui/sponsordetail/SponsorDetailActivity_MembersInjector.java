/*
 * Sets SponsorDetailActivity's presenter field from a provider. Each injectMembers call asks the
 * provider for a presenter and passes it to the static injectMPresenter, which assigns the field
 * directly, so that field cannot be private. create and the constructor only store the provider.
 */
package com.core.ssvapp.ui.sponsordetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorDetailActivity_MembersInjector implements MembersInjector<SponsorDetailActivity> {
  private final Provider<ISponsorDetailPresenter<ISponsorDetailView>> mPresenterProvider;

  public SponsorDetailActivity_MembersInjector(
      Provider<ISponsorDetailPresenter<ISponsorDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SponsorDetailActivity> create(
      Provider<ISponsorDetailPresenter<ISponsorDetailView>> mPresenterProvider) {
    return new SponsorDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SponsorDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SponsorDetailActivity instance,
      ISponsorDetailPresenter<ISponsorDetailView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
