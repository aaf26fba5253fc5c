package com.google.android.apps.chrome.crash;

import com.google.android.apps.chrome.CrashUploadUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Knows the crash dump folder under the cache directory and the names of the files in it: a
 * minidump the crash handler wrote for process 1234 is "name.dmp1234"; once prepared with its
 * logcat it is "name.dmp", ready for upload; once uploaded it is "name.up".
 */
public class CrashFileManager {

    static final String CRASH_DUMP_DIR = "Crash Reports";

    private static final String MINIDUMP_EXTENSION = ".dmp";

    private static final Pattern MINIDUMP_PATTERN = Pattern.compile("(.+)\\.dmp(\\d*)");

    /**
     * Files in the crash dump folder older than this are no longer fresh.
     */
    static final long MAX_AGE_MS = 30L * 24 * 60 * 60 * 1000;

    private final File mCacheDir;

    public CrashFileManager(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public File getCrashDirectory() {
        return new File(mCacheDir, CRASH_DUMP_DIR);
    }

    /**
     * @return The minidumps that were prepared and wait for upload.
     */
    public File[] getAllMinidumpFiles() {
        return listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isFile() && f.getName().endsWith(MINIDUMP_EXTENSION);
            }
        });
    }

    /**
     * @return The minidumps that were uploaded.
     */
    public File[] getAllUploadedFiles() {
        return listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isFile() && f.getName().endsWith(CrashUploadUtils.UPLOADED_MINIDUMP_SUFFIX);
            }
        });
    }

    /**
     * @return The minidumps that the crash handler wrote for the process pid, not yet prepared.
     */
    public File[] getMinidumpFilesForPid(int pid) {
        final String suffix = MINIDUMP_EXTENSION + pid;
        return listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isFile() && f.getName().endsWith(suffix);
            }
        });
    }

    /**
     * @return The name under which the minidump file is ready for upload.
     */
    public static File getPreparedFile(File minidump) {
        Matcher m = MINIDUMP_PATTERN.matcher(minidump.getName());
        if (!m.matches()) return null;
        return new File(minidump.getParentFile(), m.group(1) + MINIDUMP_EXTENSION);
    }

    /**
     * @return The name that the minidump file takes once it was uploaded.
     */
    public static File getUploadedFile(File minidump) {
        Matcher m = MINIDUMP_PATTERN.matcher(minidump.getName());
        if (!m.matches()) return null;
        return new File(minidump.getParentFile(),
                m.group(1) + CrashUploadUtils.UPLOADED_MINIDUMP_SUFFIX);
    }

    /**
     * Deletes the files in the crash dump folder that are older than {@link #MAX_AGE_MS}.
     */
    public void cleanOutAllNonFreshMinidumpFiles() {
        final long oldest = System.currentTimeMillis() - MAX_AGE_MS;
        for (File f : listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isFile() && f.lastModified() < oldest;
            }
        })) {
            f.delete();
        }
    }

    private File[] listFiles(FileFilter filter) {
        File[] files = getCrashDirectory().listFiles(filter);
        return files == null ? new File[0] : files;
    }
}
