/*
 * Creates HTTP clients whose User-Agent app text is "Chrome/" plus the installed package's version
 * name, looked up once per process and then reused for every later client.
 */
package com.google.android.apps.chrome.snapshot.json;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Implementation of HttpClientFactory.
 *
 */
public class HttpClientFactoryImpl implements HttpClientFactory {

    private static final String TAG = "HttpClientFactoryImpl";
    /**
     * Stays null until the first lookup, then holds the text for the rest of the process.
     */
    private static String sAppAndVersion;

    @Override
    public HttpClientWrapper getHttpClient(Context context) {
        return HttpClientWrapperImpl.newInstance(getAppAndVersion(context), context);
    }

    private static String getAppAndVersion(Context context) {
        if (sAppAndVersion != null) {
            return sAppAndVersion;
        }
        try {
            String versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            sAppAndVersion = "Chrome/" + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to find package when generating version name", e);
            // The fallback is cached too, so a failed lookup is never retried.
            sAppAndVersion = "Chrome/unknown";
        }
        return sAppAndVersion;
    }

}
