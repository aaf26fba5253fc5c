package unnamed;

import android.hardware.hid.HidEventListener;
import android.window.TrustedPresentationThresholds;

public abstract class WindowApiCompat {
    public static HidEventListener asHidEventListener(Object obj) {
        // Unchecked cast; throws ClassCastException when obj is not a HidEventListener.
        return (HidEventListener)obj;
    }
    
    public static TrustedPresentationThresholds createPresentationThresholds() {
        // 1.4E-45f is Float.MIN_VALUE, the smallest positive float.
        return new TrustedPresentationThresholds(1.4E-45f, 1.4E-45f, 1, 1);
    }
}
