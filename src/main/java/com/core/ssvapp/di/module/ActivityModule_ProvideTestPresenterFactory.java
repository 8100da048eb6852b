package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.test.ITestPresenter;
import com.core.ssvapp.ui.test.ITestView;
import com.core.ssvapp.ui.test.TestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the ITestPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideTestPresenterFactory implements Factory<ITestPresenter<ITestView>> {
    private final ActivityModule module;

    private final Provider<TestPresenter<ITestView>> presenterProvider;

    public ActivityModule_ProvideTestPresenterFactory(
            ActivityModule module, Provider<TestPresenter<ITestView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ITestPresenter<ITestView> get() {
        return provideTestPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideTestPresenterFactory create(
            ActivityModule module, Provider<TestPresenter<ITestView>> presenterProvider) {
        return new ActivityModule_ProvideTestPresenterFactory(module, presenterProvider);
    }

    public static ITestPresenter<ITestView> provideTestPresenter(
            ActivityModule instance, TestPresenter<ITestView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideTestPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
