package com.google.android.apps.chrome;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

/**
 * Base class of the app's own activities.
 */
public class ChromeBaseActivity extends Activity {
    /**
     * @return Whether the app's process is the one the user is looking at.
     */
    public static boolean isChromeInForeground(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = context.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo info :
                activityManager.getRunningAppProcesses()) {
            if (info.processName.equals(processName)) {
                return info.importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
