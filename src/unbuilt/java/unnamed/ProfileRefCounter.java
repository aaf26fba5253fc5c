/*
 * Counts open sessions per Profile in a static map shared by every instance. It calls native code
 * when a session starts and when the last session for a profile ends.
 */
package unnamed;

import J.N;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileRefCounter implements PopupLifecycleListener {
    /**
     * Maps each Profile to its number of started sessions that have not ended; a profile's entry
     * is removed instead of being kept at zero.
     */
    public static final HashMap sProfileRefCounts = new HashMap<>();
    public Profile profile;
    public BooleanSupplier sessionSupplier;

    @Override
    public final void onSessionEnd() {
        Profile currentProfile = this.profile;
        HashMap hashMap = sProfileRefCounts;
        int intValue = ((Integer) hashMap.getOrDefault(currentProfile, 0)).intValue();
        // With more than one session left, the count just drops by one. At one or zero the entry
        // is removed and the native call runs, so an end with no matching start also triggers it.
        if (intValue > 1) {
            hashMap.put(currentProfile, Integer.valueOf(intValue - 1));
            return;
        }
        hashMap.remove(currentProfile);
        N.VO(32, currentProfile);
    }

    @Override
    public final void onSessionStart() {
        Profile currentProfile = this.profile;
        HashMap hashMap = sProfileRefCounts;
        // A missing profile counts as 0, so the first start stores 1.
        hashMap.put(currentProfile, Integer.valueOf(((Integer) hashMap.getOrDefault(currentProfile, 0)).intValue() + 1));
        // sessionSupplier must be a SessionConfig or this cast throws; its enabled flag picks
        // which of two native calls runs.
        if (((SessionConfig) this.sessionSupplier).state.enabled) {
            N.VO(30, currentProfile);
        } else {
            N.VO(31, currentProfile);
        }
    }
}
