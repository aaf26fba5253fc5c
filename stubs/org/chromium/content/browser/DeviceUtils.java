/*
 * Stand-in for the engine's DeviceUtils (not in this repository): tells tablets from phones by
 * the smallest screen width.
 */
package org.chromium.content.browser;

import android.content.Context;

public class DeviceUtils {
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
