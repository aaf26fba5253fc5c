/*
 * Runs the send-to-device flow end to end under Robolectric. A job submitted to CloudPrintServer
 * yields a push message, which is handed to C2DMReceiver. The services that starts fetch the job,
 * store a SnapshotDocument through SnapshotProvider and queue a DownloadManager request. The tests
 * then decide how the download ends and check both the stored state and the job status the server
 * records; a third test has the server fail a request and refuse the token. SnapshotTestHost
 * supplies the context, server and account, and runs the started services.
 */
package com.google.android.apps.chrome.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.util.Pair;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.snapshot.c2dm.C2DMReceiver;
import standin.CloudPrintServer;
import com.google.android.apps.chrome.sync.SyncSetupManager;
import com.google.android.apps.chrome.sync.SyncStates;
import com.google.android.apps.chrome.sync.SyncStatusHelper;
import com.google.ipc.invalidation.ticl.android.c2dm.BaseC2DMReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Send-to-device against the print server stand-in: a pushed job recorded and queued for
 * download, the finished or failed download reported back, and the server's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class SendToDeviceTest {
    /**
     * The account name SnapshotTestHost registers on the server with token1 and adds to
     * AccountManager.
     */
    private static final String EMAIL = SnapshotTestHost.EMAIL;
    private static final byte[] PDF = "%PDF-1.4 A page".getBytes(StandardCharsets.UTF_8);

    private SnapshotTestHost mHost;
    private Application mContext;
    private CloudPrintServer mServer;
    private Account mAccount;
    private SyncSetupManager mSyncSetupManager;

    @Before
    public void setUp() throws Exception {
        // A new host per test gives a new server whose base URL is written into SnapshotSettings,
        // and an account whose token1 is cached in AccountManager.
        mHost = new SnapshotTestHost();
        mContext = mHost.context;
        mServer = mHost.server;
        mAccount = mHost.account;
        // Used only by signIn to switch send-to-device on for the account.
        mSyncSetupManager = new SyncSetupManager(mContext);
    }

    @After
    public void tearDown() {
        // Shuts down the server the host started, so it does not outlive the test.
        mServer.stop();
    }

    private void runStartedServices() throws Exception {
        mHost.runStartedServices();
    }

    /**
     * Marks the account signed in and turns on only send-to-device. It runs every snapshot service
     * that starts, so the printer id is read from SnapshotSettings only after they finish;
     * submitJob addresses jobs to that id.
     */
    private String signIn() throws Exception {
        SyncStatusHelper.get(mContext).setSignedInAccountName(EMAIL);
        mSyncSetupManager.setStates(SyncStates.create().sendToDevice(true).build(), mAccount);
        runStartedServices();
        return SnapshotSettings.getCpsPrinterId(mContext);
    }

    /** Delivers the push message to the push receiver and runs what it starts. */
    private void push(Map<String, String> message) throws Exception {
        // An explicit component intent, so the receiver service is started without resolving the
        // action. Each field of the server's push message, including job_id, becomes a string
        // extra.
        Intent push = new Intent(BaseC2DMReceiver.ACTION_RECEIVE).setClass(mContext,
                C2DMReceiver.class);
        for (Map.Entry<String, String> field : message.entrySet()) {
            push.putExtra(field.getKey(), field.getValue());
        }
        // startService only records the intent. runStartedServices keeps draining until no started
        // intent is left, so it runs C2DMReceiver (its package starts with the snapshot package
        // name) and any snapshot service that C2DMReceiver starts in turn.
        mContext.startService(push);
        runStartedServices();
    }

    private List<SnapshotDocument> snapshots() {
        List<SnapshotDocument> documents = new ArrayList<SnapshotDocument>();
        // Reads every snapshot row with the full projection; the provider returns them newest
        // first.
        Cursor c = mContext.getContentResolver().query(SnapshotProvider.getSnapshotsUri(mContext),
                SnapshotProvider.FULL_PROJECTION, null, null, null);
        while (c.moveToNext()) documents.add(SnapshotProvider.getNextDocument(c));
        c.close();
        return documents;
    }

    /** Sends a snapshot job to the signed-in device and returns the push message. */
    private Map<String, String> pushSnapshotJob() throws Exception {
        // The ticket is JSON with snapID s1 and type snapshot, and becomes the stored snapshot's
        // id. The returned map is the push message, whose job_id names the server job.
        Map<String, String> message = mServer.submitJob(signIn(), "A page", "application/pdf", PDF,
                "{\"snapID\":\"s1\",\"url\":\"http://example.com/page\",\"type\":\"snapshot\"}");
        push(message);
        return message;
    }

    private DownloadManager.Request downloadRequest(SnapshotDocument snapshot) {
        DownloadManager downloads =
                (DownloadManager) mContext.getSystemService(Application.DOWNLOAD_SERVICE);
        // The shadow DownloadManager keeps enqueued requests by id, so the stored download id
        // leads back to the request, whose URI, headers and status the tests read or set.
        return shadowOf(downloads).getRequest(snapshot.getDownloadId());
    }

    @Test
    public void pushedJobIsFetchedRecordedAndQueuedThenDownloadIsReported() throws Exception {
        // One push results in one row with the ticket's title and id in state DOWNLOADING, and the
        // server has moved the job to SPOOLED.
        String jobId = pushSnapshotJob().get("job_id");

        SnapshotDocument snapshot = snapshots().get(0);
        assertEquals(1, snapshots().size());
        assertEquals("A page", snapshot.getTitle());
        assertEquals("s1", snapshot.getSnapshotId());
        assertEquals(SnapshotJobState.DOWNLOADING, snapshot.getState());
        assertEquals("SPOOLED", mServer.getJob(jobId).status);
        DownloadManager.Request request = downloadRequest(snapshot);
        // The URL is the base URL plus "file/" plus the job id; with job id 7 it ends in "file/7".
        // The Authorization header carries token1, the token cached for the account.
        assertEquals(mServer.getBaseUrl() + "file/" + jobId,
                shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getRequestHeaders().contains(
                new Pair<String, String>("Authorization", "GoogleLogin auth=token1")));

        // Another action is ignored; the download-complete broadcast finishes the snapshot.
        new SnapshotDownloadReceiver().onReceive(mContext, new Intent(Intent.ACTION_VIEW));
        // An intent with an unrelated action starts no service.
        assertNull(shadowOf(mContext).peekNextStartedService());
        // The status is set before the completion broadcast; the failure test sets STATUS_FAILED
        // the same way and gets a different outcome.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        mContext.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, snapshot.getDownloadId()));
        // Idling the main looper delivers the broadcast to SnapshotDownloadReceiver.
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the intent queued, so runStartedServices below still runs the service that
        // handles the finished download.
        Intent started = shadowOf(mContext).peekNextStartedService();
        assertEquals(snapshot.getDownloadId(),
                started.getLongExtra("downloadId", 0));
        runStartedServices();
        assertEquals(SnapshotJobState.DOWNLOADED, snapshots().get(0).getState());
        assertEquals("DONE", mServer.getJob(jobId).status);
    }

    @Test
    public void failedDownloadIsReportedAsAnError() throws Exception {
        // The broadcast is skipped here: the finished-download intent from
        // createDownloadFinishedIntent is started directly, and a failed request becomes
        // UNABLE_TO_DOWNLOAD locally and ERROR on the server.
        String jobId = pushSnapshotJob().get("job_id");
        SnapshotDocument snapshot = snapshots().get(0);
        shadowOf(downloadRequest(snapshot)).setStatus(DownloadManager.STATUS_FAILED);
        mContext.startService(SnapshotArchiveManager.createDownloadFinishedIntent(
                mContext, snapshot.getDownloadId()));
        runStartedServices();
        assertEquals(SnapshotJobState.UNABLE_TO_DOWNLOAD, snapshots().get(0).getState());
        assertEquals("ERROR", mServer.getJob(jobId).status);
    }

    @Test
    public void serverErrorLeavesTheJobWaitingAndARefusedTokenIsDropped() throws Exception {
        // An HTML job with no ticket.
        String printerId = signIn();
        Map<String, String> message = mServer.submitJob(printerId, "A page", "text/html",
                "<html></html>".getBytes(StandardCharsets.UTF_8), null);
        // The next request to the server returns 500. The fetch triggered by the push therefore
        // fails: the job stays QUEUED, and the row exists with no state.
        mServer.failNextRequest(500);
        push(message);
        String jobId = message.get("job_id");
        assertEquals("QUEUED", mServer.getJob(jobId).status);
        assertNull(snapshots().get(0).getState());

        // The refused token is dropped, no new one comes, and the token request is rescheduled.
        mServer.addAccount(EMAIL, "token2");
        mServer.revokeToken("token1");
        push(message);
        // The listener is added after the push and counts what the main looper delivers. Exactly
        // one change notification was waiting there.
        final int[] changes = new int[1];
        SnapshotListenerManager.Listener listener = () -> changes[0]++;
        SnapshotListenerManager.addListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        SnapshotListenerManager.removeListener(listener);
        assertEquals(1, changes[0]);
        final Integer[] summary = new Integer[1];
        // The summary is read on a separate thread, which is joined before the assert; it reports
        // the auth-token error.
        Thread worker = new Thread(
                () -> summary[0] = SnapshotListenerManager.getSummaryResourceId(mContext));
        worker.start();
        worker.join();
        assertEquals(Integer.valueOf(R.string.snapshot_error_auth_token), summary[0]);
        assertEquals("QUEUED", mServer.getJob(jobId).status);
        assertNull(SnapshotSettings.getCpsAuthToken(mContext));
        assertNull(AccountManager.get(mContext).peekAuthToken(mAccount, "cloudprint"));
        // A pending alarm shows that the token request was rescheduled.
        assertNotNull(shadowOf((AlarmManager) mContext.getSystemService(Application.ALARM_SERVICE))
                .getNextScheduledAlarm());
    }
}
