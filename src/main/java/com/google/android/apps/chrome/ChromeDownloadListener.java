/*
 * Builds a system download request for a URL, adds the user agent and cookie headers when they are
 * given, names the file with URLUtil.guessFileName under the public downloads directory, and
 * queues it with the download service, which fetches the file itself.
 */
package com.google.android.apps.chrome;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Starts downloads through the system download manager.
 */
public class ChromeDownloadListener {
    private ChromeDownloadListener() {}

    /**
     * Downloads url into the public downloads folder without reading it first.
     */
    public static void onDownloadStartNoStream(Context context, String url, String userAgent,
            String contentDisposition, String mimetype, String cookie) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // A header is only added when its value is not null, so a missing user agent or cookie
        // adds no header line.
        if (userAgent != null) request.addRequestHeader("User-Agent", userAgent);
        if (cookie != null) request.addRequestHeader("Cookie", cookie);
        request.setMimeType(mimetype);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype));
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
