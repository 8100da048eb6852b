package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.faq.FaqPresenter;
import com.core.ssvapp.ui.faq.IFaqPresenter;
import com.core.ssvapp.ui.faq.IFaqView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the IFaqPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideFaqPresenterFactory implements Factory<IFaqPresenter<IFaqView>> {
    private final ActivityModule module;

    private final Provider<FaqPresenter<IFaqView>> presenterProvider;

    public ActivityModule_ProvideFaqPresenterFactory(
            ActivityModule module, Provider<FaqPresenter<IFaqView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IFaqPresenter<IFaqView> get() {
        return provideFaqPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideFaqPresenterFactory create(
            ActivityModule module, Provider<FaqPresenter<IFaqView>> presenterProvider) {
        return new ActivityModule_ProvideFaqPresenterFactory(module, presenterProvider);
    }

    public static IFaqPresenter<IFaqView> provideFaqPresenter(
            ActivityModule instance, FaqPresenter<IFaqView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideFaqPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
