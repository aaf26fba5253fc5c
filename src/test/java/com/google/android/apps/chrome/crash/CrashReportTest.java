/*
 * Exercises the crash report pipeline against a local CrashServer whose address is given through a
 * system property. Raw dumps named with a pid suffix in the crash directory are turned by
 * preparation into files that upload sends and then renames from .dmp to .up. runService runs one
 * service to completion; when a service starts the next one, its intent is taken from the
 * application shadow, so each test steps the chain by hand. The upload preference starts at
 * always, and tests change it to check the never and Wi-Fi-only settings.
 */
package com.google.android.apps.chrome.crash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.apps.chrome.CrashUploadUtils;
import com.google.android.apps.chrome.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import standin.CrashServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    /**
     * Fixed dump bytes, compared byte for byte with what the server received.
     */
    private static final byte[] DUMP = "MDMP\0\1crash".getBytes(StandardCharsets.UTF_8);

    private Application mApp;
    private CrashServer mServer;
    private File mCrashDir;

    @Before
    public void setUp() throws IOException {
        mApp = RuntimeEnvironment.getApplication();
        mServer = new CrashServer();
        // Set before any upload runs, so uploads post to the local server.
        System.setProperty(MinidumpUploadCallable.CRASH_SERVER_URL_PROPERTY, mServer.getUrl());
        setUploadPreference(R.string.crash_dump_always_upload_value);
        // The directory comes from CrashFileManager over the cache dir, as the services' own does.
        mCrashDir = new CrashFileManager(mApp.getCacheDir()).getCrashDirectory();
        mCrashDir.mkdirs();
    }

    @After
    public void tearDown() {
        mServer.close();
        System.clearProperty(MinidumpUploadCallable.CRASH_SERVER_URL_PROPERTY);
    }

    @Test
    public void crashedProcessDumpIsPreparedWithLogcatAndUploaded() throws Exception {
        // The name ends in the pid, which is how preparation finds this dump for process 4321.
        write("renderer.dmp4321", DUMP);
        // A log line naming the pid, expected later in the logcat part of the report.
        Log.e("CrashReportTest", "process 4321 crashed");

        // Three steps: logcat extraction, then the preparation service it starts, then the upload
        // service that preparation starts.
        runService(LogcatExtractionService.createLogcatExtractionTask(mApp, 4321));
        runService(shadowOf(mApp).getNextStartedService());
        runService(shadowOf(mApp).getNextStartedService());

        assertEquals(1, mServer.getReports().size());
        Map<String, byte[]> report = mServer.getReports().get(0);
        assertArrayEquals(DUMP, report.get("upload_file_minidump"));
        assertTrue(new String(report.get("logcat"), StandardCharsets.UTF_8)
                .contains("process 4321 crashed"));
        // Only the renamed upload remains; the raw dump and any logcat file are gone.
        assertEquals("[renderer.up]", names());
    }

    @Test
    public void uploadOnlyWherePermitted() throws Exception {
        File dump = prepared("a.dmp");
        // Under never, and then Wi-Fi-only with no Wi-Fi connection, no request is made and the
        // prepared file stays.
        setUploadPreference(R.string.crash_dump_never_upload_value);
        runService(MinidumpUploadService.createUploadIntent(mApp, dump));
        setUploadPreference(R.string.crash_dump_only_with_wifi_value);
        runService(MinidumpUploadService.createUploadIntent(mApp, dump));
        assertEquals(0, mServer.getRequestCount());
        assertTrue(dump.isFile());

        // A connected Wi-Fi network satisfies the Wi-Fi-only setting.
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        runService(MinidumpUploadService.createUploadIntent(mApp, dump));
        assertEquals(1, mServer.getReports().size());
        assertEquals("[a.up]", names());
    }

    @Test
    public void refusedUploadIsTriedThreeTimesAndKept() throws Exception {
        // An empty dump is refused by the server: three requests, no stored report, and the file
        // keeps its .dmp name.
        File dump = prepared("empty.dmp", new byte[0]);
        runService(MinidumpUploadService.createUploadIntent(mApp, dump));
        assertEquals(3, mServer.getRequestCount());
        assertEquals(0, mServer.getReports().size());
        assertEquals("[empty.dmp]", names());
    }

    @Test
    public void preparationWithoutDumpOrLogcat() throws Exception {
        // No minidump for the pid: every attempt fails and nothing is uploaded.
        runService(MinidumpPreparationService.createMinidumpPreparationIntent(mApp, 77, null));
        // With no dump found, preparation starts no upload service.
        assertNull(shadowOf(mApp).getNextStartedService());

        // A missing logcat file leaves the logcat part out.
        write("b.dmp77", DUMP);
        // A logcat path that does not exist still lets preparation and upload go ahead.
        runService(MinidumpPreparationService.createMinidumpPreparationIntent(
                mApp, 77, new File(mCrashDir, "gone.logcat")));
        runService(shadowOf(mApp).getNextStartedService());
        assertFalse(mServer.getReports().get(0).containsKey("logcat"));
    }

    @Test
    public void uploadAndCleanOutTakeFilesByName() throws Exception {
        prepared("ready.dmp");
        write("raw.dmp12", DUMP);
        write("done.up", DUMP);
        File old = write("old.up", DUMP);
        // Backdates old.up one second past MAX_AGE_MS so that clean-out removes it.
        old.setLastModified(System.currentTimeMillis() - CrashFileManager.MAX_AGE_MS - 1000);

        // Only the prepared ready.dmp gets an upload intent; neither raw.dmp12 nor the .up files
        // do.
        CrashUploadUtils.tryUploadAllCrashDumps(mApp);
        Intent upload = shadowOf(mApp).getNextStartedService();
        assertTrue(upload.getStringExtra(MinidumpUploadService.FILE_TO_UPLOAD_KEY)
                .endsWith("/ready.dmp"));
        assertNull(shadowOf(mApp).getNextStartedService());

        CrashUploadUtils.cleanOutCrashDir(mApp);
        // done.up is left as the single uploaded minidump.
        assertEquals(1, CrashUploadUtils.getUploadedMinidumps(mApp).length);
        assertFalse(old.exists());
    }

    private void setUploadPreference(int value) {
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("crash_dump_upload", mApp.getString(value)).commit();
    }

    /** A dump as preparation leaves it: a multipart body with the minidump part. */
    private File prepared(String name) throws Exception {
        return prepared(name, DUMP);
    }

    private File prepared(String name, byte[] dump) throws Exception {
        // Turns a.dmp into a.dmp999, so the raw dump carries pid 999 and preparation writes a.dmp.
        String raw = name.replace(".dmp", ".dmp999");
        write(raw, dump);
        // Runs preparation in-line and drops the upload service it starts, so callers start the
        // upload themselves.
        new MinidumpPreparationCallable(999, mApp, null).call();
        shadowOf(mApp).clearStartedServices();
        return new File(mCrashDir, name);
    }

    private File write(String name, byte[] data) throws IOException {
        File f = new File(mCrashDir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    private String names() {
        // Sorted file names of the crash directory as one string, for exact comparison.
        String[] names = mCrashDir.list();
        java.util.Arrays.sort(names);
        return java.util.Arrays.toString(names);
    }

    /** Starts the service as the host does and waits until its worker thread is idle. */
    private static void runService(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Service> cls =
                (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        ServiceController<? extends Service> controller =
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        // Reads the service's private mServiceLooper field and idles it, so the work queued by
        // startCommand finishes before destroy.
        Looper looper = ReflectionHelpers.getField(controller.get(), "mServiceLooper");
        shadowOf(looper).idle();
        controller.destroy();
    }
}
