package org.chromium.base;

import android.app.ActivityManager;
import android.content.Context;

import unnamed.AppContextHolder;

/** Facts about the device the app runs on. */
public abstract class SysUtils {
    /** Whether the device is a low-memory one, on which images are kept smaller. */
    public static boolean b() {
        ActivityManager manager = (ActivityManager) AppContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager.isLowRamDevice();
    }
}
