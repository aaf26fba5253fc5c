/*
 * Small wrappers for newer platform window and HID types: one casts an object to HidEventListener,
 * and the other builds TrustedPresentationThresholds with Float.MIN_VALUE for both float
 * arguments.
 */
package unnamed;

import android.hardware.hid.HidEventListener;
import android.window.TrustedPresentationThresholds;

public abstract class WindowApiCompat {
    public static HidEventListener asHidEventListener(Object obj) {
        return (HidEventListener)obj;
    }
    
    public static TrustedPresentationThresholds createPresentationThresholds() {
        return new TrustedPresentationThresholds(Float.MIN_VALUE, Float.MIN_VALUE, 1, 1);
    }
}
