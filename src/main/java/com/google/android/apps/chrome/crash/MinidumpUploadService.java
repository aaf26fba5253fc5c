package com.google.android.apps.chrome.crash;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * A service that uploads a prepared minidump to the crash server, retried as
 * {@link RetryIntentService} says.
 */
public class MinidumpUploadService extends RetryIntentService {

    protected static final String FILE_TO_UPLOAD_KEY = "minidump_file";

    private static final String TAG = MinidumpUploadService.class.getCanonicalName();

    /**
     * Get an intent that, when started, will upload the given minidump.
     * @param context A valid {@code Context} instance.
     * @param minidumpFile The prepared minidump file.
     * @return An {@code Intent} that can be started as a service.
     */
    public static Intent createUploadIntent(Context context, File minidumpFile) {
        Intent intent = new Intent(context, MinidumpUploadService.class);
        intent.putExtra(FILE_TO_UPLOAD_KEY, minidumpFile.getAbsolutePath());
        return intent;
    }

    public MinidumpUploadService() {
        super(TAG);
    }

    @Override
    protected Callable<Boolean> createTask(Context context, Intent intent) {
        String path = intent.getStringExtra(FILE_TO_UPLOAD_KEY);
        if (path == null || path.isEmpty()) return null;
        return new MinidumpUploadCallable(new File(path),
                new ReportingPermissionManagerImpl(context));
    }
}
