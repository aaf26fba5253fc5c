package com.google.android.apps.chrome.utilities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Schedules an alarm that restarts a service intent after a delay that doubles with each failed
 * attempt, from the base delay up to the maximum. The count of failed attempts is kept in private
 * preferences named after the log tag, so it survives the process.
 */
public class ExponentialBackoffScheduler {
    private static final String PREF_FAILED_ATTEMPTS = "failedAttempts";

    private final String mTag;
    private final Context mContext;
    private final long mBackoffMs;
    private final long mBackoffMaxMs;

    public ExponentialBackoffScheduler(String logTag, Context context, long backoffMs,
            long backoffMaxMs) {
        mTag = logTag;
        mContext = context;
        mBackoffMs = backoffMs;
        mBackoffMaxMs = backoffMaxMs;
    }

    /**
     * Sets an alarm that starts the service of the given intent once the backoff delay has passed.
     * @return The time of the alarm, in {@link #getCurrentTime()} terms.
     */
    public long createAlarm(Intent intent) {
        long delay = Math.min(mBackoffMaxMs, mBackoffMs << Math.min(getFailedAttempts(), 30));
        long when = getCurrentTime() + delay;
        Log.d(mTag, "Scheduling " + intent + " in " + delay + " ms");
        getAlarmManager().set(AlarmManager.RTC_WAKEUP, when, getPendingIntent(intent));
        return when;
    }

    public void cancelAlarm(Intent intent) {
        getAlarmManager().cancel(getPendingIntent(intent));
    }

    private int getFailedAttempts() {
        return SharedPreferencesUtil.getPrivatePreferences(mContext, mTag)
                .getInt(PREF_FAILED_ATTEMPTS, 0);
    }

    public void increaseFailedAttempts() {
        storeFailedAttempts(getFailedAttempts() + 1);
    }

    public void resetFailedAttempts() {
        storeFailedAttempts(0);
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    private void storeFailedAttempts(int attempts) {
        SharedPreferencesUtil.getPrivatePreferences(mContext, mTag).edit()
                .putInt(PREF_FAILED_ATTEMPTS, attempts).apply();
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent getPendingIntent(Intent intent) {
        return PendingIntent.getService(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
