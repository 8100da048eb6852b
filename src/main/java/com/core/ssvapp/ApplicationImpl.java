/*
 * Builds the app-wide Dagger component when the process starts, injects the Calligraphy font
 * config into this object, installs that config as a ViewPump interceptor, and registers the
 * activity counter. The order matters: injection must finish before the ViewPump line reads
 * mCalligraphyConfig.
 */
package com.core.ssvapp;

import android.app.Application;

import com.core.ssvapp.di.component.ApplicationComponent;
import com.core.ssvapp.di.component.DaggerApplicationComponent;
import com.core.ssvapp.di.module.ApplicationModule;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

public class ApplicationImpl extends Application {

    /**
     * Must stay non-private because ApplicationImpl_MembersInjector assigns this field directly.
     */
    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // The field stays null until this line runs, so this call has to come before the
        // interceptor below is built.
        mApplicationComponent.inject(this);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig))
                .build());
        // Only activities created after this call are counted.
        registerActivityLifecycleCallbacks(AppLifecycleListener.getInstance());
    }

    /**
     * Returns null if it is called before onCreate has run.
     */
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
