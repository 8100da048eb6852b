// Stand-in for com.firebase.jobdispatcher.Job (Firebase JobDispatcher, not served here), written
// from the app's callers (MyFirebaseMessagingService.scheduleJob): a job is the JobService class to
// run and a tag, built with newJobBuilder().setService(..).setTag(..).build().
package com.firebase.jobdispatcher;

public final class Job {
    final Class<? extends JobService> mService;
    final String mTag;

    private Job(Builder builder) {
        mService = builder.mService;
        mTag = builder.mTag;
    }

    public static final class Builder {
        private Class<? extends JobService> mService;
        private String mTag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            mService = service;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
