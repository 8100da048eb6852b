/*
 * Supplies the ISettingPresenter binding from a SetingPresenter taken from presenterProvider.
 * get() passes that presenter and the stored ActivityModule to the static provideSettingPresenter,
 * which runs the module method and rejects null. Note that the provider's type is SetingPresenter
 * while the binding is ISettingPresenter, so the module method bridges the two types.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.main.setting.ISettingPresenter;
import com.core.ssvapp.ui.main.setting.ISettingView;
import com.core.ssvapp.ui.main.setting.SetingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ISettingPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideSettingPresenterFactory implements Factory<ISettingPresenter<ISettingView>> {
    /**
     * Module whose provideSettingPresenter maps the SetingPresenter onto the ISettingPresenter
     * binding.
     */
    private final ActivityModule module;

    /**
     * Typed on SetingPresenter, exactly as spelled, which must match the module method's parameter
     * type.
     */
    private final Provider<SetingPresenter<ISettingView>> presenterProvider;

    public ActivityModule_ProvideSettingPresenterFactory(
            ActivityModule module, Provider<SetingPresenter<ISettingView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ISettingPresenter<ISettingView> get() {
        // The provider is called before the module, so the module method only ever receives a
        // presenter the provider produced.
        return provideSettingPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideSettingPresenterFactory create(
            ActivityModule module, Provider<SetingPresenter<ISettingView>> presenterProvider) {
        return new ActivityModule_ProvideSettingPresenterFactory(module, presenterProvider);
    }

    public static ISettingPresenter<ISettingView> provideSettingPresenter(
            ActivityModule instance, SetingPresenter<ISettingView> presenter) {
        // Turns a null from the module method into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideSettingPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
