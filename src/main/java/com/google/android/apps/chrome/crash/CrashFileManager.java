package com.google.android.apps.chrome.crash;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The minidump files of crashes, kept in the "Crash Reports" folder of the cache. A dump is
 * named *.dmp until it is uploaded, then *.up.
 */
public class CrashFileManager {
    private static final String CRASH_DUMP_DIR = "Crash Reports";
    /** Dumps older than this are no longer uploaded: five days. */
    private static final long MAX_AGE_MS = 5 * 24 * 60 * 60 * 1000L;

    private final File mCrashDir;

    public CrashFileManager(File cacheDir) {
        mCrashDir = new File(cacheDir, CRASH_DUMP_DIR);
    }

    public File[] getAllMinidumpFiles() {
        return listFiles(".dmp");
    }

    public File[] getAllUploadedFiles() {
        return listFiles(".up");
    }

    /** Deletes the minidumps older than MAX_AGE_MS. */
    public void cleanOutAllNonFreshMinidumpFiles() {
        long now = System.currentTimeMillis();
        for (File f : listFiles("")) {
            if (now - f.lastModified() > MAX_AGE_MS) f.delete();
        }
    }

    private File[] listFiles(final String suffix) {
        File[] files = mCrashDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(suffix);
            }
        });
        return files == null ? new File[0] : files;
    }
}
