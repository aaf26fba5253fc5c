/*
 * Supplies a key-value extra under the key "histograms", or null once isDisabled is set. The value
 * is built from a flag that stays true unless the memory check runs and ActivityManager does not
 * report low memory. A failed getMemoryInfo call counts as not low.
 */
package unnamed;

import J.N;

import android.app.ActivityManager;
import android.util.Pair;

import org.chromium.base.SysUtils;

public final class LowMemoryMetrics implements ExtrasProvider {
    public boolean isDisabled;

    @Override
    public final Pair getPair() {
        // The flag keeps this starting value when the SysUtils check fails, so on those devices
        // the extra is always built from 1.
        boolean reportLowMemory = true;
        if (isDisabled) {
            return null;
        }
        // Only devices above the memory threshold ask the system for the current low-memory state.
        if (!SysUtils.b() && SysUtils.a() >= 2097153) {
            boolean lowMemory = false;
            ActivityManager activityManager = (ActivityManager) AppContextHolder.applicationContext.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            try {
                activityManager.getMemoryInfo(memoryInfo);
                lowMemory = memoryInfo.lowMemory;
            } catch (Exception e) {
            }
            if (!lowMemory) {
                reportLowMemory = false;
            }
        }
        return Pair.create("histograms", (String) N.OI(0, reportLowMemory ? 1 : 0));
    }
}
