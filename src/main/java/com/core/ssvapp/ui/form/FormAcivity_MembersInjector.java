/*
 * Sets FormAcivity's mPresenter field. injectMembers takes one IFormPresenter from the provider
 * and passes it to the static injectMPresenter, which assigns it directly to the field.
 */
package com.core.ssvapp.ui.form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormAcivity_MembersInjector implements MembersInjector<FormAcivity> {
  private final Provider<IFormPresenter<IFormView>> mPresenterProvider;

  public FormAcivity_MembersInjector(
      Provider<IFormPresenter<IFormView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormAcivity> create(
      Provider<IFormPresenter<IFormView>> mPresenterProvider) {
    return new FormAcivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Injects the members of {@code instance}.
   */
  @Override
  public void injectMembers(FormAcivity instance) {
    // The provider is asked once per injectMembers call, and this class caches no presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Injects the {@code mPresenter} field of {@code instance}.
   */
  public static void injectMPresenter(FormAcivity instance,
      IFormPresenter<IFormView> mPresenter) {
    // Overwrites any presenter already in the field, so injecting twice replaces the first one.
    instance.mPresenter = mPresenter;
  }
}
