/*
 * Runs after logcat extraction for one pid: each "name.dmp<pid>" file is wrapped as a multipart
 * body saved as "name.dmp", the raw file is deleted, and an upload is started for the prepared
 * file. Each body gets its own random boundary, which MinidumpUploadCallable later reads back from
 * the body's first line. The logcat file is copied into every body and deleted only after the last
 * one. With no minidumps for the pid it returns false and leaves the logcat file in place.
 */
package com.google.android.apps.chrome.crash;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Turns the minidumps that the crash handler wrote for a process into multipart upload bodies,
 * one part with the minidump and, when there is one, one with the logcat lines, and starts
 * {@link MinidumpUploadService} for each.
 */
public class MinidumpPreparationCallable implements Callable<Boolean> {

    static final String MINIDUMP_PART = "upload_file_minidump";
    static final String LOGCAT_PART = "logcat";

    private final int mPid;
    private final Context mContext;
    private final File mLogcatFile;

    public MinidumpPreparationCallable(int pid, Context context, File logcatFile) {
        mPid = pid;
        mContext = context;
        mLogcatFile = logcatFile;
    }

    @Override
    public Boolean call() throws IOException {
        File[] minidumps = new CrashFileManager(mContext.getCacheDir()).getMinidumpFilesForPid(mPid);
        if (minidumps.length == 0) return false;

        for (File minidump : minidumps) {
            // Strips the pid digits from the name, e.g. "crash.dmp1234" becomes "crash.dmp" in the
            // same folder.
            File prepared = CrashFileManager.getPreparedFile(minidump);
            // The first line written is "--" plus this boundary, which is exactly what the upload
            // reads back as the Content-Type boundary.
            String boundary = "------------" + UUID.randomUUID().toString().replace("-", "");
            OutputStream out = new FileOutputStream(prepared);
            try {
                writePart(out, boundary, MINIDUMP_PART, minidump, "application/octet-stream");
                if (mLogcatFile != null) {
                    writePart(out, boundary, LOGCAT_PART, mLogcatFile, "text/plain");
                }
                out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
            } finally {
                out.close();
            }
            // Reached only after the body was fully written and closed; if writing throws, the raw
            // minidump stays and later ones are skipped.
            minidump.delete();
            mContext.startService(MinidumpUploadService.createUploadIntent(mContext, prepared));
        }
        if (mLogcatFile != null) mLogcatFile.delete();
        return true;
    }

    private static void writePart(OutputStream out, String boundary, String name, File file,
            String contentType) throws IOException {
        // Each part is a boundary line, a form-data disposition with the part and file name, a
        // content type and a blank line, then the raw bytes and a closing CRLF.
        out.write(("--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + file.getName() + "\"\r\n"
                + "Content-Type: " + contentType + "\r\n\r\n").getBytes("UTF-8"));
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } finally {
            in.close();
        }
        out.write("\r\n".getBytes("UTF-8"));
    }
}
