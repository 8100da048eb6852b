/*
 * Dagger members injector for StepOneFragment. injectMembers fetches a presenter from the provider
 * on every call and passes it to injectMPreseneter, which assigns the package-visible mPreseneter
 * field. The field must be filled before setUp calls onAttach, which happens right after the
 * fragment's component inject call.
 */
package com.core.ssvapp.ui.inheritance.stepone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepOneFragment_MembersInjector implements MembersInjector<StepOneFragment> {

    private final Provider<IStepOnePresenter<IStepOneView>> mPreseneterProvider;

    public StepOneFragment_MembersInjector(Provider<IStepOnePresenter<IStepOneView>> mPreseneterProvider){
        this.mPreseneterProvider = mPreseneterProvider;
    }

    public static MembersInjector<StepOneFragment> create(Provider<IStepOnePresenter<IStepOneView>> mPreseneterProvider){
        return new StepOneFragment_MembersInjector(mPreseneterProvider);
    }

    @Override
    public void injectMembers(StepOneFragment instance){
        injectMPreseneter(instance, mPreseneterProvider.get());
    }

    public static void injectMPreseneter(StepOneFragment instance,
                                         IStepOnePresenter<IStepOneView> presenter){
        instance.mPreseneter = presenter;
    }
}
