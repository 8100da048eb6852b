/*
 * Dagger members injector that fills InheritanceAcivity.mPresenter from a provider. injectMembers
 * asks the provider for a presenter on each call and passes it to the static injectMPresenter,
 * which writes the package-visible field directly. The field must be set before the activity's
 * onCreate calls onAttach on it.
 */
package com.core.ssvapp.ui.inheritance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InheritanceAcivity_MembersInjector implements MembersInjector<InheritanceAcivity> {

    private final Provider<IInheritancePresenter<IInheritanceView>> mPresenterProvider;

    public InheritanceAcivity_MembersInjector(Provider<IInheritancePresenter<IInheritanceView>> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InheritanceAcivity> create(Provider<IInheritancePresenter<IInheritanceView>> mPresenterProvider){
        return new InheritanceAcivity_MembersInjector(mPresenterProvider);
    }
    @Override
    public void injectMembers(InheritanceAcivity instance) {
            injectMPresenter(instance,mPresenterProvider.get());

    }

    public static void injectMPresenter(InheritanceAcivity instance,
                                        IInheritancePresenter<IInheritanceView> presenter) {
        instance.mPresenter = presenter;
    }
}
