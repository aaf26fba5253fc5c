/*
 * Moves snapshots through their states in response to four intents, each built by one of the
 * static factories. The matching branch of onHandleIntentWithWakeLock handles each intent. Records
 * live as SnapshotProvider rows and are read with queryDocuments and written through the content
 * resolver. The download id stored on a row is the only link from a finished download back to its
 * snapshot. Status reports and fetches go out as intents to CloudPrintService. A fetch comes back
 * here as a jobs-fetched intent, and a queued download is expected to come back as a
 * download-finished intent carrying its id.
 */
package com.google.android.apps.chrome.snapshot;

import android.accounts.Account;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import com.google.android.apps.chrome.snapshot.c2dm.C2DMReceiver;
import com.google.android.apps.chrome.snapshot.cloudprint.CloudPrintService;
import com.google.android.apps.chrome.snapshot.cloudprint.PrintJob;
import com.google.android.apps.chrome.snapshot.cloudprint.PrintJobStatus;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The snapshot service: keeps the snapshot records of {@link SnapshotProvider} in line with the
 * print jobs sent to this device and with their downloads.
 * <ul>
 * <li>A pushed job is recorded and the waiting jobs are fetched ({@link CloudPrintService}).</li>
 * <li>Fetched jobs are recorded; a document waiting for download is queued with the
 * DownloadManager and its job reported SPOOLED, a job with nothing to download is reported DONE.
 * </li>
 * <li>A finished download marks its snapshot DOWNLOADED and reports the job DONE, or marks it
 * UNABLE_TO_DOWNLOAD and reports ERROR.</li>
 * <li>Updating the registrations registers with the push service and the print service while
 * send-to-device is on and someone is signed in, and unregisters otherwise.</li>
 * </ul>
 */
public class SnapshotArchiveManager extends IntentServiceWithWakeLock {
    private static final String TAG = "SnapshotArchiveManager";

    /**
     * The action strings are private, so intents for this service come only from the factories
     * below.
     */
    private static final String ACTION_UPDATE_REGISTRATIONS =
            "com.google.android.apps.chrome.snapshot.UPDATE_REGISTRATIONS";
    private static final String ACTION_PRINT_JOB_FROM_C2DM =
            "com.google.android.apps.chrome.snapshot.PRINT_JOB_FROM_C2DM";
    private static final String ACTION_JOBS_FETCHED =
            "com.google.android.apps.chrome.snapshot.JOBS_FETCHED";
    private static final String ACTION_DOWNLOAD_FINISHED =
            "com.google.android.apps.chrome.snapshot.DOWNLOAD_FINISHED";
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_PRINT_JOB = "printJob";
    private static final String EXTRA_PRINT_JOBS = "printJobs";
    private static final String EXTRA_DOWNLOAD_REQUESTS = "downloadRequests";
    private static final String EXTRA_DOWNLOAD_ID = "downloadId";

    /**
     * The tag is passed on to the base class as the service's name.
     */
    public SnapshotArchiveManager() {
        super(TAG);
    }

    public static Intent createUpdateRegistrationsIntent(Context context) {
        return new Intent(ACTION_UPDATE_REGISTRATIONS).setClass(context,
                SnapshotArchiveManager.class);
    }

    /**
     * The account is carried along so the following fetch asks for that account's jobs.
     */
    public static Intent createPrintJobFromC2DMNotificationIntent(Context context, Account account,
            PrintJob printJob) {
        return new Intent(ACTION_PRINT_JOB_FROM_C2DM).setClass(context,
                SnapshotArchiveManager.class)
                .putExtra(EXTRA_ACCOUNT, account).putExtra(EXTRA_PRINT_JOB, printJob);
    }

    /**
     * @param requests The download request of each job's document, matched to it by URI.
     */
    public static Intent createJobsFetchedIntent(Context context, ArrayList<PrintJob> jobs,
            ArrayList<DownloadManagerRequestData> requests) {
        // Both lists travel as parcelable extras, so every item must be Parcelable.
        return new Intent(ACTION_JOBS_FETCHED).setClass(context, SnapshotArchiveManager.class)
                .putParcelableArrayListExtra(EXTRA_PRINT_JOBS, jobs)
                .putParcelableArrayListExtra(EXTRA_DOWNLOAD_REQUESTS, requests);
    }

    public static Intent createDownloadFinishedIntent(Context context, long downloadId) {
        return new Intent(ACTION_DOWNLOAD_FINISHED).setClass(context, SnapshotArchiveManager.class)
                .putExtra(EXTRA_DOWNLOAD_ID, downloadId);
    }

    @Override
    protected void onHandleIntentWithWakeLock(Intent intent) {
        String action = intent.getAction();
        if (ACTION_UPDATE_REGISTRATIONS.equals(action)) {
            // Registration is wanted only while send-to-device is on and a user is signed in. The
            // print service update starts whatever the outcome.
            boolean shouldBeRegistered = SnapshotSettings.isEnabled(this)
                    && SyncStatusHelper.get(this).getSignedInUser() != null;
            C2DMReceiver.refreshAppC2DMRegistrationState(this, shouldBeRegistered);
            startService(CloudPrintService.createUpdateIntent(this));
        } else if (ACTION_PRINT_JOB_FROM_C2DM.equals(action)) {
            PrintJob printJob = intent.getParcelableExtra(EXTRA_PRINT_JOB);
            // The pushed job is recorded at once, before the full list of waiting jobs arrives.
            recordJobs(Collections.singletonList(printJob));
            Account account = intent.getParcelableExtra(EXTRA_ACCOUNT);
            startService(CloudPrintService.createFetchJobsIntent(this, account));
        } else if (ACTION_JOBS_FETCHED.equals(action)) {
            List<PrintJob> jobs = intent.getParcelableArrayListExtra(EXTRA_PRINT_JOBS);
            List<DownloadManagerRequestData> requests =
                    intent.getParcelableArrayListExtra(EXTRA_DOWNLOAD_REQUESTS);
            // Every created or changed document goes to startDownload, which either queues it or
            // reports it done.
            for (SnapshotDocument document : recordJobs(jobs)) {
                startDownload(document, requests);
            }
        } else if (ACTION_DOWNLOAD_FINISHED.equals(action)) {
            // -1 is used when the intent carries no download id.
            finishDownload(intent.getLongExtra(EXTRA_DOWNLOAD_ID, -1));
        } else {
            Log.w(TAG, "Unknown action: " + action);
        }
    }

    /**
     * Writes the changes that the jobs make to the stored snapshots.
     * @return The created and updated documents, with their database ids.
     */
    private List<SnapshotDocument> recordJobs(List<PrintJob> jobs) {
        ContentResolver resolver = getContentResolver();
        // All stored rows are compared with the jobs, since a null selection matches every row.
        // The result maps each changed document to its change, such as CREATED.
        Map<SnapshotDocument, SnapshotState> changes = DatabaseChangeCalculatorFactory
                .getInstance().calculateChanges(queryDocuments(null, null), jobs);
        List<SnapshotDocument> documents = new ArrayList<SnapshotDocument>();
        for (Map.Entry<SnapshotDocument, SnapshotState> change : changes.entrySet()) {
            SnapshotDocument document = change.getKey();
            if (change.getValue() == SnapshotState.CREATED) {
                Uri uri = resolver.insert(SnapshotProvider.getSnapshotsUri(this),
                        SnapshotProvider.createContentValues(document));
                // The inserted document has no database id yet, so it is read back by the id in
                // the returned URI. getDocumentUri and the download file name both need that id.
                document = queryDocuments(SnapshotProvider.getDatabaseId(uri)).get(0);
            } else {
                // Existing rows are overwritten in place, found by their id.
                resolver.update(getDocumentUri(document),
                        SnapshotProvider.createContentValues(document), null, null);
            }
            documents.add(document);
        }
        return documents;
    }

    /**
     * Queues a document waiting for download; a job with nothing to download is done.
     */
    private void startDownload(SnapshotDocument document,
            List<DownloadManagerRequestData> requests) {
        // Anything not waiting for download, or lacking a URI to download, is reported DONE
        // straight away.
        if (document.getState() != SnapshotJobState.DOWNLOAD_PENDING
                || document.getDownloadUri() == null) {
            // The page URL job id takes precedence over the job id when the document has one.
            String jobId = document.getPageUrlJobId() != null
                    ? document.getPageUrlJobId() : document.getJobId();
            reportJobStatus(jobId, PrintJobStatus.DONE);
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(document.getDownloadUri());
        // Headers come from every request whose URI equals the document's. With no match the
        // download goes out without extra headers.
        for (DownloadManagerRequestData data : requests) {
            if (data.getUri().equals(document.getDownloadUri())) {
                for (HeaderPair header : data.getHeaderPairs()) {
                    request.addRequestHeader(header.getHeader(), header.getValue());
                }
            }
        }
        request.setMimeType(document.getMimeType());
        request.setTitle(document.getTitle());
        // The file is named after the row id, so row 7 downloads to "snapshot7" at the root of the
        // app's external files directory.
        request.setDestinationInExternalFilesDir(this, null, "snapshot" + document.getId());
        long downloadId = getDownloadManager().enqueue(request);

        // Records the download id and DOWNLOADING on the row before reporting, so finishDownload
        // can later find this row by that id.
        getContentResolver().update(getDocumentUri(document), SnapshotProvider.createContentValues(
                document.builder().withDownloadId(downloadId)
                        .withState(SnapshotJobState.DOWNLOADING).build()), null, null);
        // Unlike the DONE case above, SPOOLED is always reported against the job id.
        reportJobStatus(document.getJobId(), PrintJobStatus.SPOOLED);
    }

    private void finishDownload(long downloadId) {
        // Finds the snapshot by its download id; when several rows match, only the first is used.
        List<SnapshotDocument> documents = queryDocuments(
                SnapshotProvider.CloudPrintColumns.DOWNLOAD_ID + " = ?",
                new String[] {String.valueOf(downloadId)});
        if (documents.isEmpty()) {
            Log.w(TAG, "No snapshot for download " + downloadId);
            return;
        }
        SnapshotDocument document = documents.get(0);

        boolean downloaded = false;
        SnapshotDocument.Builder builder = document.builder();
        Cursor c = getDownloadManager().query(
                new DownloadManager.Query().setFilterById(downloadId));
        try {
            // Success needs a DownloadManager row with status SUCCESSFUL. A download with no row,
            // or in any other status, counts as failed.
            downloaded = c.moveToFirst()
                    && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            == DownloadManager.STATUS_SUCCESSFUL;
            if (downloaded) {
                String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                // The local URI is kept only for a successful download; a missing one is stored as
                // null.
                builder.withLocalUri(localUri == null ? null : Uri.parse(localUri));
            }
        } finally {
            c.close();
        }

        builder.withState(downloaded
                ? SnapshotJobState.DOWNLOADED : SnapshotJobState.UNABLE_TO_DOWNLOAD);
        getContentResolver().update(getDocumentUri(document),
                SnapshotProvider.createContentValues(builder.build()), null, null);
        // The job is reported DONE after a download and ERROR otherwise, in step with the row's
        // new state.
        reportJobStatus(document.getJobId(), downloaded ? PrintJobStatus.DONE : PrintJobStatus.ERROR);
    }

    private void reportJobStatus(String jobId, PrintJobStatus status) {
        // Documents without a job id are not reported.
        if (jobId != null) {
            startService(CloudPrintService.createControlJobIntent(this, jobId, status));
        }
    }

    private List<SnapshotDocument> queryDocuments(int id) {
        return queryDocuments(BaseColumns._ID + " = ?",
                new String[] {String.valueOf(id)});
    }

    private List<SnapshotDocument> queryDocuments(String selection, String[] selectionArgs) {
        List<SnapshotDocument> documents = new ArrayList<SnapshotDocument>();
        Cursor c = getContentResolver().query(SnapshotProvider.getSnapshotsUri(this),
                SnapshotProvider.FULL_PROJECTION, selection, selectionArgs, null);
        try {
            // Each row is turned into a document in cursor order; an empty result gives an empty
            // list.
            while (c.moveToNext()) {
                documents.add(SnapshotProvider.getNextDocument(c));
            }
        } finally {
            c.close();
        }
        return documents;
    }

    private Uri getDocumentUri(SnapshotDocument document) {
        // The row's URI is the provider's id base URI with the document's database id appended.
        return ContentUris.withAppendedId(SnapshotProvider.getSnapshotsIdBaseUri(this),
                document.getId());
    }

    private DownloadManager getDownloadManager() {
        return (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
