package com.core.ssvapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's living activities. A push that arrives "from zero" finds none: the process runs
 * for the push alone, so its notification opens the mail without the main screen under it.
 */
public class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private static final AppLifecycleListener INSTANCE = new AppLifecycleListener();

    private int mActivities = 0;

    public static AppLifecycleListener getInstance() {
        return INSTANCE;
    }

    public boolean isFromZero() {
        return mActivities == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities--;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
