/*
 * Stand-in for the invalidation client library's wake lock manager, which can't be had: one
 * partial wake lock per key, held until released.
 */
package com.google.ipc.invalidation.ticl.android.c2dm;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public class WakeLockManager {
    private static WakeLockManager sInstance;

    private final PowerManager mPowerManager;
    private final Map<Object, PowerManager.WakeLock> mWakeLocks =
            new HashMap<Object, PowerManager.WakeLock>();

    private WakeLockManager(Context context) {
        mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public static synchronized WakeLockManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WakeLockManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void acquire(Object key) {
        PowerManager.WakeLock wakeLock = mWakeLocks.get(key);
        if (wakeLock == null) {
            wakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, key.toString());
            wakeLock.setReferenceCounted(false);
            mWakeLocks.put(key, wakeLock);
        }
        wakeLock.acquire();
    }

    public synchronized void release(Object key) {
        PowerManager.WakeLock wakeLock = mWakeLocks.remove(key);
        if (wakeLock != null) wakeLock.release();
    }

    public synchronized boolean isHeld(Object key) {
        PowerManager.WakeLock wakeLock = mWakeLocks.get(key);
        return wakeLock != null && wakeLock.isHeld();
    }
}
