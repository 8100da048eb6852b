/*
 * Job target that the messaging service's scheduler names; running it only logs a message.
 */
package com.core.ssvapp.firebase;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        Log.d(TAG, "Performing long running task in scheduled job");
        // Returning false reports the job as already finished, so no background work is held open.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False tells the dispatcher not to reschedule the job if it is stopped early.
        return false;
    }

}
