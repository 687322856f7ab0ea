/** Stand-in for datatransport's JobInfoSchedulerService (transport-runtime, not in the build); a bare JobService. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /**
     * Returning false ends the job at once; the real service uploads and returns true.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
