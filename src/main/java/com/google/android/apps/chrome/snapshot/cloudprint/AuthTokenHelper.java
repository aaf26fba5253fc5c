/*
 * Fetches a cloudprint auth token for an account, stores it in SnapshotSettings, and on failure
 * schedules a retry of a caller-supplied Intent through an ExponentialBackoffScheduler.
 * acquireAuthToken drives the flow. It writes whatever token came back, even null, then reads it
 * back to choose between resetting the backoff and scheduling an alarm and counting a failure. An
 * "acquiring" flag is shared by all instances through a static cache backed by private shared
 * preferences. Reads and writes of that flag assert they run off the main looper. The static
 * invalidateAndAcquireNewAuthToken replaces a stale token for the signed-in user.
 */
package com.google.android.apps.chrome.snapshot.cloudprint;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.snapshot.SnapshotArchiveManager;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;
import com.google.android.apps.chrome.sync.SyncStatusHelper;
import com.google.android.apps.chrome.utilities.ExponentialBackoffScheduler;
import com.google.android.apps.chrome.utilities.SharedPreferencesUtil;

import java.util.Date;

/**
 * Utility class for obtaining {@link #AUTH_TOKEN_TYPE} authentication tokens.
 * <p/>
 * Instantiate this class by providing a {@link android.content.Context} and then
 * call {@link #acquireAuthToken(android.accounts.Account, android.content.Intent)} . This method will
 * attempt to acquire an authentication token and return true if it was successful, otherwise it
 * will schedule an auth token update using the supplied {@code Intent} if the auth token update
 * wasn't successful.
 */
public class AuthTokenHelper {
    private static final String TAG = "AuthTokenHelper";
    private static final String PREF_PACKAGE_NAME = "AuthTokenHelper";
    /**
     * Preference key for the persisted acquiring flag, stored in the preferences file named by
     * PREF_PACKAGE_NAME.
     */
    private static final String PREF_ACQUIRING_AUTH_TOKEN = "authTokenState";

    public static final String AUTH_TOKEN_TYPE = "cloudprint";

    /**
     * Base and ceiling delays, 60000 ms and 3600000 ms, handed to the scheduler by the
     * constructor.
     */
    private static final int BACKOFF_MS = 60 * 1000;  // 1 minute
    private static final int BACKOFF_MAX_MS = 60 * 60 * 1000;  // 1 hour

    /**
     * Set in the constructor and replaced whenever createBackoffScheduler is called, so callers
     * can swap in different backoff timing.
     */
    protected ExponentialBackoffScheduler mBackoffScheduler;

    /**
     * Null means the flag has not yet been loaded from preferences in this process; once set,
     * every instance reads this cached value instead of preferences.
     */
    private static volatile Boolean sAuthTokenState = null;

    private Context mContext;

    public AuthTokenHelper(Context context) {
        mContext = context;
        createBackoffScheduler(TAG, mContext, BACKOFF_MS, BACKOFF_MAX_MS);
    }

    /**
     * Create a new {@link ExponentialBackoffScheduler}.
     */
    public void createBackoffScheduler(String logTag, Context context,
            long backoffMs, long backoffMaxMs) {
        mBackoffScheduler = new ExponentialBackoffScheduler(logTag, context, backoffMs, backoffMaxMs);
    }

    /**
     * @return {@code true} if we are in the middle of acquiring an auth token, {@code false}
     * otherwise.
     */
    public static boolean getAcquiringAuthToken(Context context) {
        assert Looper.getMainLooper() != Looper.myLooper();
        // Loads the flag lazily on first call and defaults to false when nothing was ever stored.
        if (sAuthTokenState == null) {
            sAuthTokenState = SharedPreferencesUtil.getPrivatePreferences(context, PREF_PACKAGE_NAME)
                    .getBoolean(PREF_ACQUIRING_AUTH_TOKEN, false);
        }
        return sAuthTokenState;
    }

    /**
     * Acquires an {@link #AUTH_TOKEN_TYPE} authentication token.
     *
     * @return {@code true} if the auth token was able to be acquired and {@code false} if not. If
     * the auth token request was not successful, the request is scheduled to be rerun after
     * a backoff delay. The state of pending attempts is stored in
     * {@link android.content.SharedPreferences}.
     */
    public boolean acquireAuthToken(Account account, Intent rescheduledIntent) {
        boolean authTokenValid = true;
        // Stores the fetched token unconditionally, so a null result clears any previously stored
        // token before the availability check below.
        tryToGetAuthToken(account);

        // Success means a non-null stored token; the failure count is reset and the flag cleared.
        // Otherwise the flag is set, a retry alarm is created for the intent, the failure count is
        // raised and false is returned.
        if (isAuthTokenAvailable()) {
            mBackoffScheduler.resetFailedAttempts();
            setAcquiringAuthToken(false);
        } else {
            setAcquiringAuthToken(true);
            scheduleGetAuthToken(rescheduledIntent);
            mBackoffScheduler.increaseFailedAttempts();
            authTokenValid = false;
        }

        return authTokenValid;
    }

    /**
     * Clears the flag and cancels the alarm for the given intent but leaves the failure count
     * untouched.
     */
    public void stopAcquiringAuthToken(Intent rescheduledIntent) {
        setAcquiringAuthToken(false);
        mBackoffScheduler.cancelAlarm(rescheduledIntent);
    }

    /**
     * Invalidates the current authtoken and acquires a new one. This should be called if the current
     * authtoken has been deemed invalid (stale, revoked, etc).
     *
     * @return True if a new auth token was retrieved, false otherwise.
     */
    static boolean invalidateAndAcquireNewAuthToken(Context context) {
        boolean authTokenValid = false;
        Log.d(TAG, "Invalidating auth token for " + AuthTokenHelper.AUTH_TOKEN_TYPE);
        // Without a signed-in user nothing is invalidated and false is returned.
        Account account = SyncStatusHelper.get(context).getSignedInUser();
        if (account == null) {
            Log.w(TAG, "Cannot invalidate an auth token. Account is not known");
        } else {
            String oldAuthToken = SnapshotSettings.getCpsAuthToken(context);
            String newAuthToken = AccountManagerHelper.get(context).getNewAuthToken(account,
                    oldAuthToken, AUTH_TOKEN_TYPE);
            // The new token is stored even when null, replacing the old one.
            SnapshotSettings.setCpsAuthToken(context, newAuthToken);
            authTokenValid = newAuthToken != null;

            // When no new token is obtained, the registration update service is started so
            // registrations can be refreshed.
            if (!authTokenValid) {
                Intent updateRegistrationIntent =
                        SnapshotArchiveManager.createUpdateRegistrationsIntent(context);
                context.startService(updateRegistrationIntent);
            }
        }

        return authTokenValid;
    }

    private void tryToGetAuthToken(Account account) {
        String authToken = AccountManagerHelper.get(mContext).getAuthTokenFromBackground(account,
                AUTH_TOKEN_TYPE);
        SnapshotSettings.setCpsAuthToken(mContext, authToken);
    }

    private boolean isAuthTokenAvailable() {
        return SnapshotSettings.getCpsAuthToken(mContext) != null;
    }

    private void scheduleGetAuthToken(Intent rescheduledIntent) {
        long when = mBackoffScheduler.createAlarm(rescheduledIntent);
        // The alarm time minus the scheduler's current time gives the delay; for example, 90500 ms
        // is logged as 90 seconds by integer division.
        long runDelay = when - mBackoffScheduler.getCurrentTime();
        Log.e(TAG, new Date() + ": Failed to get CloudPrint auth token.  Rescheduling in " +
                (runDelay / 1000) + " seconds.");
    }

    private void setAcquiringAuthToken(boolean state) {
        assert Looper.getMainLooper() != Looper.myLooper();
        // The cache is updated before the preference write, so readers in this process see the new
        // state immediately.
        sAuthTokenState = state;
        SharedPreferencesUtil.storeField(
                SharedPreferencesUtil.getPrivatePreferences(mContext, PREF_PACKAGE_NAME),
                PREF_ACQUIRING_AUTH_TOKEN, state);
    }
}
