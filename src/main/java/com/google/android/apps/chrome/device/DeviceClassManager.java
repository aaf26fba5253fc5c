package com.google.android.apps.chrome.device;

import android.app.ActivityManager;
import android.content.Context;

/**
 * What the device can afford.
 */
public class DeviceClassManager {
    /** @return Whether tab animations run: not on low memory devices. */
    public static boolean enableAnimations(Context context) {
        return !((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .isLowRamDevice();
    }
}
