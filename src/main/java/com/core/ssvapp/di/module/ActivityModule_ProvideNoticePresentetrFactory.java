/*
 * Supplies the INoticePresenter binding by pairing the stored ActivityModule with a
 * NoticePresenter drawn from presenterProvider. get() forwards both to the static
 * provideNoticePresentetr, which calls the module method of the same name and refuses a null
 * result. create only wraps the constructor, so a factory built either way behaves the same.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.main.notice.INoticePresenter;
import com.core.ssvapp.ui.main.notice.INotiveView;
import com.core.ssvapp.ui.main.notice.NoticePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the INoticePresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideNoticePresentetrFactory implements Factory<INoticePresenter<INotiveView>> {
    /**
     * Holds the module method that is applied to each presenter taken from presenterProvider.
     */
    private final ActivityModule module;

    /**
     * Source of the concrete NoticePresenter handed to the module on each get().
     */
    private final Provider<NoticePresenter<INotiveView>> presenterProvider;

    public ActivityModule_ProvideNoticePresentetrFactory(
            ActivityModule module, Provider<NoticePresenter<INotiveView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public INoticePresenter<INotiveView> get() {
        // The provider is called before the module, so an exception from the provider stops the
        // call before the module method is reached.
        return provideNoticePresentetr(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideNoticePresentetrFactory create(
            ActivityModule module, Provider<NoticePresenter<INotiveView>> presenterProvider) {
        return new ActivityModule_ProvideNoticePresentetrFactory(module, presenterProvider);
    }

    public static INoticePresenter<INotiveView> provideNoticePresentetr(
            ActivityModule instance, NoticePresenter<INotiveView> presenter) {
        // A null from the module method becomes a NullPointerException with this message rather
        // than a null binding.
        return Preconditions.checkNotNull(
                instance.provideNoticePresentetr(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
