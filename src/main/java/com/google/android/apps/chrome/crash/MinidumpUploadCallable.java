/*
 * Makes one upload attempt for a prepared minidump. It checks permission, that the file still
 * exists and that its first line carries a boundary, then streams the file unchanged as the POST
 * body with that boundary in the Content-Type. On a 200 response it logs the first response line
 * as the report id and renames the file to its uploaded name. It returns true after success, when
 * uploading isn't permitted or when the file is gone; false for a malformed file or another
 * status; I/O errors are thrown.
 */
package com.google.android.apps.chrome.crash;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Posts a prepared minidump, a multipart body whose first line names its boundary, to the crash
 * server that the system property {@link #CRASH_SERVER_URL_PROPERTY} names, and renames the file
 * as uploaded when the server took it.
 */
public class MinidumpUploadCallable implements Callable<Boolean> {

    private static final String TAG = MinidumpUploadCallable.class.getCanonicalName();

    public static final String CRASH_SERVER_URL_PROPERTY = "crash.server.url";

    private final File mFileToUpload;
    private final ReportingPermissionManager mPermissionManager;

    public MinidumpUploadCallable(File fileToUpload, ReportingPermissionManager permissionManager) {
        mFileToUpload = fileToUpload;
        mPermissionManager = permissionManager;
    }

    @Override
    public Boolean call() throws IOException {
        if (!mPermissionManager.isUploadPermitted()) {
            Log.i(TAG, "Minidump upload is not permitted now.");
            // Returns true although nothing was sent, so the caller sees the same result as for a
            // finished upload.
            return true;
        }
        // An earlier attempt of the same task may have uploaded and renamed it already.
        if (!mFileToUpload.isFile()) return true;

        String boundary = readBoundary();
        if (boundary == null) {
            Log.w(TAG, "Not a prepared minidump: " + mFileToUpload.getName());
            return false;
        }

        // The URL is read from the system property on every call; if it is unset, getProperty
        // gives null and the URL constructor throws MalformedURLException, an IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty(CRASH_SERVER_URL_PROPERTY)).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type",
                    "multipart/form-data; boundary=" + boundary);
            // The file already is the whole body, boundary lines included, so its length is the
            // exact Content-Length and the copy loop must send every byte.
            connection.setFixedLengthStreamingMode(mFileToUpload.length());
            OutputStream out = connection.getOutputStream();
            InputStream in = new FileInputStream(mFileToUpload);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } finally {
                in.close();
                out.close();
            }

            int responseCode = connection.getResponseCode();
            // Any status but 200, other 2xx codes included, counts as refused; the file keeps its
            // ".dmp" name and still appears in getAllMinidumpFiles.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "Crash server refused " + mFileToUpload.getName() + ": "
                        + responseCode);
                return false;
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String reportId;
            try {
                reportId = reader.readLine();
            } finally {
                reader.close();
            }
            Log.i(TAG, "Minidump " + mFileToUpload.getName() + " uploaded as report "
                    + reportId);
        } finally {
            connection.disconnect();
        }

        // E.g. "crash.dmp" becomes "crash" plus the uploaded suffix; a failed rename is only
        // logged and true still returned, since the server already took the report.
        File uploaded = CrashFileManager.getUploadedFile(mFileToUpload);
        if (!mFileToUpload.renameTo(uploaded)) {
            Log.w(TAG, "Could not rename " + mFileToUpload.getName() + " as uploaded");
        }
        return true;
    }

    /**
     * @return The boundary that the file's first line names, or null.
     */
    private String readBoundary() throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(mFileToUpload), "UTF-8"));
        try {
            String line = reader.readLine();
            // The line must be "--" plus at least one character, e.g. "--abc" yields "abc", while
            // "--" alone or an empty file yields null.
            if (line == null || !line.startsWith("--") || line.length() < 3) return null;
            return line.substring(2);
        } finally {
            reader.close();
        }
    }
}
