// Stand-in for com.firebase.jobdispatcher.JobParameters (Firebase JobDispatcher, not served here),
// written from the app's callers: MyJobService receives it in onStartJob/onStopJob and reads
// nothing from it; it carries the tag of the job that runs.
package com.firebase.jobdispatcher;

public final class JobParameters {
    private final String mTag;

    JobParameters(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
