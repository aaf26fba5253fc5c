/*
 * Answers both checks from the shared "crash_dump_upload" preference, which holds one of three
 * string resources: never, always or only with Wi-Fi. isReportingEnabled only compares that
 * preference to the never value. isUploadPermitted first calls isReportingEnabled and then
 * compares the preference against the current network state from ConnectivityManager. Both methods
 * read the preferences again on every call, so a changed setting applies to the next call without
 * any cache to clear.
 */
package com.google.android.apps.chrome.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.google.android.apps.chrome.R;

/**
 * See {@link com.google.android.apps.chrome.crash.ReportingPermissionManager}.
 * It gets the permissions from the {@link android.content.SharedPreferences}
 */
public class ReportingPermissionManagerImpl implements ReportingPermissionManager {

    private static final String TAG = ReportingPermissionManagerImpl.class.getCanonicalName();
    private final Context mContext;

    public ReportingPermissionManagerImpl(Context context) {
        mContext = context;
    }

    @Override
    public boolean isReportingEnabled() {
        // A missing preference falls back to the never value, so reporting counts as off until the
        // user picks another option.
        String crashUploadCondition = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString("crash_dump_upload",
                        mContext.getString(R.string.crash_dump_never_upload_value));
        String neverAllowed = mContext.getString(R.string.crash_dump_never_upload_value);

        return !crashUploadCondition.equals(neverAllowed);
    }

    @Override
    public boolean isUploadPermitted() {

        if (!isReportingEnabled()) {
            return false;
        }

        String alwaysUpStr = mContext.getString(R.string.crash_dump_always_upload_value);
        String wifiUpStr = mContext.getString(R.string.crash_dump_only_with_wifi_value);
        // This read is reached only after isReportingEnabled found a value other than never, so
        // the Wi-Fi fallback applies only if the key is absent on this second read.
        String crashUploadCondition = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString("crash_dump_upload", wifiUpStr);

        ConnectivityManager connManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo can return null when no network is active, hence the null checks
        // below.
        NetworkInfo activeInf = connManager.getActiveNetworkInfo();
        NetworkInfo wifiNetInf = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // && binds tighter than ||, so this reads as (always and any active connection) or (Wi-Fi
        // only and Wi-Fi connected). For example, "always" on a connected mobile network gives
        // true, while "Wi-Fi only" on the same network gives false because wifiNetInf is not
        // connected.
        return crashUploadCondition.equals(alwaysUpStr)
                && (activeInf != null && activeInf.isConnected()) ||
               crashUploadCondition.equals(wifiUpStr)
                && (wifiNetInf != null && wifiNetInf.isConnected());
    }
}
