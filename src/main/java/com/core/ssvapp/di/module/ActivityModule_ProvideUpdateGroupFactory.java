/*
 * Supplies the group-update presenter as IUpdateGroupPresenter, built from a concrete
 * UpdateGroupPresenter taken from updateGroupPresenterProvider and passed through
 * ActivityModule.provideUpdateGroup. get, create and the static provideUpdateGroup form one path:
 * provider, then module method, then null check.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.update_profile.IUpdateGroupPresenter;
import com.core.ssvapp.ui.update_profile.IUpdateGroupView;
import com.core.ssvapp.ui.update_profile.UpdateGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpdateGroupFactory
    implements Factory<IUpdateGroupPresenter<IUpdateGroupView>> {
  private final ActivityModule module;

  private final Provider<UpdateGroupPresenter<IUpdateGroupView>> updateGroupPresenterProvider;

  public ActivityModule_ProvideUpdateGroupFactory(
      ActivityModule module,
      Provider<UpdateGroupPresenter<IUpdateGroupView>> updateGroupPresenterProvider) {
    this.module = module;
    this.updateGroupPresenterProvider = updateGroupPresenterProvider;
  }

  @Override
  public IUpdateGroupPresenter<IUpdateGroupView> get() {
    // The provider's get runs first and its result is the module method's only argument, so the
    // module decides what is returned.
    return provideUpdateGroup(module, updateGroupPresenterProvider.get());
  }

  public static ActivityModule_ProvideUpdateGroupFactory create(
      ActivityModule module,
      Provider<UpdateGroupPresenter<IUpdateGroupView>> updateGroupPresenterProvider) {
    return new ActivityModule_ProvideUpdateGroupFactory(module, updateGroupPresenterProvider);
  }

  public static IUpdateGroupPresenter<IUpdateGroupView> provideUpdateGroup(
      ActivityModule instance, UpdateGroupPresenter<IUpdateGroupView> presenter) {
    // A null return from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideUpdateGroup(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
