package org.chromium.chrome.modules.chime;

import android.app.job.JobParameters;

import unnamed.BaseJobService;

/**
 * Background job to do scheduled tasks for Chime.
 */
public class ScheduledTaskServiceImpl extends BaseJobService {
    /**
     * Both hooks are empty, so this job runs no work.
     */
    public final void startTasks(JobParameters parameters) {}

    public final void stopTasks() {}
}
