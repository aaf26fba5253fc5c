package com.google.android.apps.chrome.crash;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Uploads a minidump file. The crash part adds the upload.
 */
public class MinidumpUploadService extends IntentService {
    static final String FILE_TO_UPLOAD_KEY = "minidump_file";

    public MinidumpUploadService() {
        super("MinidumpUploadService");
    }

    public static Intent createUploadIntent(Context context, java.io.File minidump) {
        Intent intent = new Intent(context, MinidumpUploadService.class);
        intent.putExtra(FILE_TO_UPLOAD_KEY, minidump.getAbsolutePath());
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
