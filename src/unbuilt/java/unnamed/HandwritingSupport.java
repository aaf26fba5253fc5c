/*
 * Decides whether stylus handwriting can be offered. It requires an SDK from S up to but not
 * including UPSIDE_DOWN_CAKE, a cached probe for DwServiceCallback's no-argument constructor, a
 * default input method equal to one fixed component string, and a stylus setting equal to 1.
 */
package unnamed;

import android.os.Build;

public abstract class HandwritingSupport {
    /**
     * Stays null until the first call on a supported SDK, then holds the probe result.
     */
    public static Boolean cachedAvailability;

    public static boolean isHandwritingAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return false;
        }
        // The probe and its histogram sample run only when nothing is cached, so later calls
        // record nothing.
        if (cachedAvailability == null) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                DwServiceCallback.class.getConstructor(null).isAccessible();
                cachedAvailability = Boolean.TRUE;
                HistogramRecorder.recordBoolean("InputMethod.VirtualKeyboard.Handwriting.DWServiceCallbackFailed", false);
            } catch (ClassNotFoundException | NoSuchMethodException unused) {
                HistogramRecorder.recordBoolean("InputMethod.VirtualKeyboard.Handwriting.DWServiceCallbackFailed", true);
                cachedAvailability = Boolean.FALSE;
            }
        }
        if (!cachedAvailability.booleanValue()) {
            return false;
        }
        boolean isExpectedKeyboard = false;
        try {
            // A SecurityException while reading the default input method counts as a mismatch, so
            // the method returns false.
            isExpectedKeyboard = "com.samsung.android.honeyboard/.service.HoneyBoardService".equals((String) KeyboardSettings.instance.defaultInputMethod.get());
        } catch (SecurityException unused2) {
        }
        if (isExpectedKeyboard) {
            Integer num = (Integer) KeyboardSettings.instance.stylusHandwritingEnabled.get();
            // A null setting or any value other than 1 yields false.
            return num != null && num.intValue() == 1;
        }
        return false;
    }
}
