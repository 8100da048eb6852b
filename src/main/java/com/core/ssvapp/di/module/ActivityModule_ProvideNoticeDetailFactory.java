/*
 * Supplies the INoticeDetailPresenter binding. get() takes a NoticeDetailPresenter from
 * presenterProvider and passes it, with the stored ActivityModule, to the static
 * provideNoticeDetail. That method runs the module's provideNoticeDetail and rejects a null
 * result. The static create and provideNoticeDetail let callers build the factory, or run the
 * binding, without going through an instance.
 */
package com.core.ssvapp.di.module;

import com.core.ssvapp.ui.notice_detail.INoticeDetailPresenter;
import com.core.ssvapp.ui.notice_detail.INoticeDetailView;
import com.core.ssvapp.ui.notice_detail.NoticeDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory backs the INoticeDetailPresenter binding. It caches nothing, so each get() asks
 * presenterProvider for a presenter again, and any reuse must come from the provider or whatever
 * wraps this factory.
 */
public final class ActivityModule_ProvideNoticeDetailFactory implements Factory<INoticeDetailPresenter<INoticeDetailView>> {
    /**
     * The module whose provideNoticeDetail method turns the concrete presenter into the
     * interface-typed binding.
     */
    private final ActivityModule module;

    /**
     * Supplies the concrete presenter that the module method receives.
     */
    private final Provider<NoticeDetailPresenter<INoticeDetailView>> presenterProvider;

    public ActivityModule_ProvideNoticeDetailFactory(
            ActivityModule module, Provider<NoticeDetailPresenter<INoticeDetailView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public INoticeDetailPresenter<INoticeDetailView> get() {
        // The presenter is fetched first, so if presenterProvider fails, the module method never
        // runs.
        return provideNoticeDetail(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideNoticeDetailFactory create(
            ActivityModule module, Provider<NoticeDetailPresenter<INoticeDetailView>> presenterProvider) {
        return new ActivityModule_ProvideNoticeDetailFactory(module, presenterProvider);
    }

    public static INoticeDetailPresenter<INoticeDetailView> provideNoticeDetail(
            ActivityModule instance, NoticeDetailPresenter<INoticeDetailView> presenter) {
        // When the module returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(
                instance.provideNoticeDetail(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
