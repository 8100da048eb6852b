/*
 * Sets SoundActivity's presenter field for Dagger: injectMembers takes one presenter from the
 * provider per call and hands it to injectMPresenter, which assigns the field directly.
 */
package com.core.ssvapp.ui.sound;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundActivity_MembersInjector implements MembersInjector<SoundActivity> {
  private final Provider<ISoundPresenter<ISoundView>> mPresenterProvider;

  public SoundActivity_MembersInjector(Provider<ISoundPresenter<ISoundView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SoundActivity> create(
      Provider<ISoundPresenter<ISoundView>> mPresenterProvider) {
    return new SoundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SoundActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SoundActivity instance,
      ISoundPresenter<ISoundView> mPresenter) {
    // Possible because the field is package-visible and this class shares the activity's package.
    instance.mPresenter = mPresenter;
  }
}
