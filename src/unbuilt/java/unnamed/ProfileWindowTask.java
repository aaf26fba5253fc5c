/*
 * Records tip notification metrics for a profile, but only while its window can still be reached.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.WindowAndroid;

public final class ProfileWindowTask implements Runnable {
    public WeakReference windowRef;
    public Profile profile;

    @Override
    public final void run() {
        WeakReference weakReference = this.windowRef;
        Profile profile = this.profile;
        // The weak reference lets the window be collected; a cleared reference, or a window for
        // which I() returns true, skips recording.
        WindowAndroid windowAndroid = (WindowAndroid) weakReference.get();
        if (windowAndroid != null && !windowAndroid.I()) {
            TipsNotificationTask.recordMetrics(windowAndroid, profile);
        }
    }
}
