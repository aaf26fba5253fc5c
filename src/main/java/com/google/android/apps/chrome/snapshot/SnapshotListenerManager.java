package com.google.android.apps.chrome.snapshot;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.snapshot.cloudprint.AuthTokenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the listeners, on the main thread, when the send-to-device state may have changed, and
 * describes a problem with that state.
 */
public class SnapshotListenerManager {
    /**
     * Told on the main thread whenever the send-to-device state may have changed.
     */
    public interface Listener {
        void snapshotStateChanged();
    }

    private static final List<Listener> sListeners = new ArrayList<Listener>();

    private SnapshotListenerManager() {
    }

    public static void addListener(Listener listener) {
        sListeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        sListeners.remove(listener);
    }

    /**
     * Tells the listeners on the main thread; may be called from any thread.
     */
    public static void notifySnapshotStateChanged() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : new ArrayList<Listener>(sListeners)) {
                    listener.snapshotStateChanged();
                }
            }
        });
    }

    /**
     * Must not run on the main thread.
     * @return The string describing what keeps send-to-device from working, or null when it is
     *         off or works.
     */
    public static Integer getSummaryResourceId(Context context) {
        if (!SnapshotSettings.isEnabled(context)) return null;
        if (AuthTokenHelper.getAcquiringAuthToken(context)) {
            return R.string.snapshot_error_auth_token;
        }
        if (SnapshotSettings.getCpsPrinterId(context) == null) {
            return R.string.snapshot_error_not_registered;
        }
        return null;
    }
}
