/*
 * Records a deferred usage event: flushPending calls FeatureUsageRecorder with code 48, the
 * supplied profile and flag, but only while pending is set. Both flags are then reset every time.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;

public final class PendingProfileAction {
    public boolean pending;
    public boolean flag;
    public final Supplier profileSupplier;

    public PendingProfileAction(Supplier supplier) {
        this.profileSupplier = supplier;
    }

    public final void flushPending() {
        if (pending) {
            FeatureUsageRecorder.record(48, (Profile) ((LazyProfileSupplier) profileSupplier).get(), flag);
        }
        pending = false;
        flag = false;
    }
}
