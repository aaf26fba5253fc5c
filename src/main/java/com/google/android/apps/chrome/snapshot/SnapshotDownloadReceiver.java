/*
 * Turns the system's download-complete broadcast into a start of the snapshot service, passing
 * along the finished download's id. Other broadcast actions are ignored.
 */
package com.google.android.apps.chrome.snapshot;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * BroadcastReceiver which receives updates from the Android download manager,
 * notifying Chrome of the completion of a download, so it can use a background
 * service to import it.
 */
public class SnapshotDownloadReceiver extends BroadcastReceiver {
    private static final String TAG = "SnapshotDownloadReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // A broadcast without the id extra passes -1 on to the service.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            Intent startIntent =
                SnapshotArchiveManager.createDownloadFinishedIntent(context, downloadId);
            Log.v(TAG, "Starting service from intent: " + startIntent);
            context.startService(startIntent);
        }
    }
}
