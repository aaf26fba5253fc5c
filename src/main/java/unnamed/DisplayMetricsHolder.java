/*
 * Wraps one mutable DisplayMetrics reference that other code sets and reads.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DisplayMetricsHolder {
    public DisplayMetrics displayMetrics;
}
