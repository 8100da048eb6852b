// Stand-in for com.firebase.jobdispatcher.GooglePlayDriver (Firebase JobDispatcher, not served
// here), written from the app's callers (MyFirebaseMessagingService.scheduleJob). The library hands
// jobs to Play services' scheduler, a device service; this stand-in runs a scheduled job at once by
// starting its JobService through the Context with the execute action, so that onStartJob runs.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public final class GooglePlayDriver {
    private final Context mContext;

    public GooglePlayDriver(Context context) {
        mContext = context;
    }

    int schedule(Job job) {
        mContext.startService(new Intent(mContext, job.mService)
                .setAction(JobService.ACTION_EXECUTE)
                .putExtra(JobService.EXTRA_TAG, job.mTag));
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }
}
