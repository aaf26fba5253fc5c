package org.chromium.base;

import android.content.pm.PackageManager;

import unnamed.AppContextHolder;

/** The kind of device the app runs on. */
public abstract class DeviceInfo {
    /** Whether the device is a car's, which takes its own card sizes. */
    public static boolean d() {
        return AppContextHolder.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    /** Whether the device is a desktop (the callers' "AutofillAndroidDesktop" flags and desktop-site tip). */
    public static boolean e() {
        return AppContextHolder.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PC);
    }
}
