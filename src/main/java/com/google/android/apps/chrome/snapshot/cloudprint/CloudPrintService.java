/*
 * Turns each of three intent actions into print service calls, using the actions and extras that
 * the create methods put in and handleIntent reads back. An update gets an auth token, then
 * registers this device when no printer id is stored or updates the existing printer. When the
 * feature is off or no one is signed in, the update deletes the printer instead, and the stored id
 * follows each outcome. A fetch builds a download request for each job that has a download URI and
 * passes the jobs and requests in one intent. A control call reports a job status rebuilt from its
 * string.
 */
package com.google.android.apps.chrome.snapshot.cloudprint;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.chrome.snapshot.DownloadManagerRequestData;
import com.google.android.apps.chrome.snapshot.IntentServiceWithWakeLock;
import com.google.android.apps.chrome.snapshot.SnapshotArchiveManager;
import com.google.android.apps.chrome.snapshot.SnapshotListenerManager;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import java.util.ArrayList;
import java.util.Set;

/**
 * Runs the print service requests of {@link CloudPrintClient} off the main thread: keeping this
 * device's printer registered while send-to-device is on and someone is signed in (and deleting it
 * otherwise), fetching the waiting print jobs and reporting a job's status. Fetched jobs are handed
 * to {@link SnapshotArchiveManager}. A request refused for authentication gets a new auth token
 * and is tried once more.
 */
public class CloudPrintService extends IntentServiceWithWakeLock {
    private static final String TAG = "CloudPrintService";

    /**
     * Matched with equals in handleIntent, so an intent carrying any other action does nothing.
     */
    private static final String ACTION_UPDATE = "com.google.android.apps.chrome.snapshot.UPDATE";
    private static final String ACTION_FETCH_JOBS =
            "com.google.android.apps.chrome.snapshot.FETCH_JOBS";
    private static final String ACTION_CONTROL_JOB =
            "com.google.android.apps.chrome.snapshot.CONTROL_JOB";
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_JOB_ID = "jobId";
    private static final String EXTRA_JOB_STATUS = "jobStatus";

    public CloudPrintService() {
        super(TAG);
    }

    /**
     * @return An intent that brings the printer registration in line with the settings.
     */
    public static Intent createUpdateIntent(Context context) {
        // Carries no extras, because updatePrinter reads the signed-in account itself.
        return new Intent(ACTION_UPDATE).setClass(context, CloudPrintService.class);
    }

    /**
     * @return An intent that fetches the jobs waiting for this printer, with the account's token.
     */
    public static Intent createFetchJobsIntent(Context context, Account account) {
        return new Intent(ACTION_FETCH_JOBS).setClass(context, CloudPrintService.class)
                .putExtra(EXTRA_ACCOUNT, account);
    }

    /**
     * @return An intent that reports the given status of a job to the print service.
     */
    public static Intent createControlJobIntent(Context context, String jobId,
            PrintJobStatus status) {
        // Sends the status as its getStatus() string, which handleIntent turns back into a status
        // with parsePrintJobStatus; the two have to agree.
        return new Intent(ACTION_CONTROL_JOB).setClass(context, CloudPrintService.class)
                .putExtra(EXTRA_JOB_ID, jobId).putExtra(EXTRA_JOB_STATUS, status.getStatus());
    }

    @Override
    protected void onHandleIntentWithWakeLock(Intent intent) {
        // Runs the whole intent a second time from the start, so an update re-checks the settings.
        // The retry happens only when a new token was acquired; a second authentication failure is
        // logged and dropped.
        try {
            handleIntent(intent);
        } catch (CloudPrintAuthenticationException e) {
            Log.w(TAG, "Authentication failed, retrying with a new auth token", e);
            if (AuthTokenHelper.invalidateAndAcquireNewAuthToken(this)) {
                try {
                    handleIntent(intent);
                } catch (CloudPrintAuthenticationException e2) {
                    Log.e(TAG, "Authentication failed again", e2);
                }
            }
        }
    }

    private void handleIntent(Intent intent) throws CloudPrintAuthenticationException {
        if (ACTION_UPDATE.equals(intent.getAction())) {
            updateRegistration(intent);
        } else if (ACTION_FETCH_JOBS.equals(intent.getAction())) {
            Account account = intent.getParcelableExtra(EXTRA_ACCOUNT);
            // A missing account or a failed token request skips the fetch without any message.
            if (account != null && new AuthTokenHelper(this).acquireAuthToken(account, intent)) {
                fetchJobs();
            }
        } else if (ACTION_CONTROL_JOB.equals(intent.getAction())) {
            CloudPrintClient.control(this, intent.getStringExtra(EXTRA_JOB_ID),
                    PrintJobStatus.parsePrintJobStatus(intent.getStringExtra(EXTRA_JOB_STATUS)));
        }
    }

    private void updateRegistration(Intent intent) throws CloudPrintAuthenticationException {
        try {
            updatePrinter(intent);
        } finally {
            // Runs in finally, so listeners are told even after an early return or an
            // authentication exception; when a retry follows, they are told twice.
            SnapshotListenerManager.notifySnapshotStateChanged();
        }
    }

    private void updatePrinter(Intent intent) throws CloudPrintAuthenticationException {
        Account account = SyncStatusHelper.get(this).getSignedInUser();
        // The four cases are: signed in and enabled registers or updates; otherwise, a stored id
        // is deleted; and with no stored id, nothing happens.
        if (account != null && SnapshotSettings.isEnabled(this)) {
            // A failed token request returns here, leaving the stored printer id unchanged.
            if (!new AuthTokenHelper(this).acquireAuthToken(account, intent)) return;
            if (SnapshotSettings.getCpsPrinterId(this) == null) {
                String printerId = CloudPrintClient.register(this);
                // When registration returns null, no id is stored, so the next update tries to
                // register again.
                if (printerId != null) SnapshotSettings.setCpsPrinterId(this, printerId);
            } else {
                CloudPrintClient.update(this);
            }
        } else if (SnapshotSettings.getCpsPrinterId(this) != null) {
            // The id is cleared only when the delete succeeds; otherwise it stays, and a later
            // update tries the delete again.
            if (CloudPrintClient.delete(this)) SnapshotSettings.setCpsPrinterId(this, null);
        }
    }

    private void fetchJobs() throws CloudPrintAuthenticationException {
        Set<PrintJob> jobs = CloudPrintClient.fetch(this);
        // A null result ends the fetch here, while an empty set still starts the archive manager
        // with empty lists.
        if (jobs == null) return;

        ArrayList<PrintJob> jobList = new ArrayList<PrintJob>(jobs);
        ArrayList<DownloadManagerRequestData> requests = new ArrayList<DownloadManagerRequestData>();
        for (PrintJob job : jobList) {
            // Jobs with no download URI get no request, so the two lists can differ in length; for
            // example, three jobs with one lacking a URI give jobList 3 and requests 2.
            if (job.getDownloadUri() != null) {
                requests.add(CloudPrintClient.createDownloadRequest(
                        this, job.getDownloadUri(), job.getMimeType()));
            }
        }
        startService(SnapshotArchiveManager.createJobsFetchedIntent(this, jobList, requests));
    }
}
