/*
 * Copies the coordinator model's shouldShowCard flag into the preference when it differs from the
 * preference's s0 state and then asks the hosting settings fragment to refresh. After that it
 * calls w() on the preference; with no coordinator it does nothing.
 */
package unnamed;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.chrome.browser.sync.settings.BatchUploadCardPreference;

/**
 * Syncs the batch upload card preference with its coordinator's state and refreshes it.
 */
public final class BatchUploadCardUpdater implements Runnable {

    public BatchUploadCardPreference preference;

    @Override
    public void run() {
        BatchUploadCardPreference preference = this.preference;
        BatchUploadCardCoordinator initialState = preference.R0;
        boolean newIsSignedIn;
        if (initialState != null) {
            newIsSignedIn = initialState.model.shouldShowCard;
            // Compares s0 with the negated new value, so b0 runs only when the stored state
            // differs; for example, s0 false with shouldShowCard true triggers the update.
            if (preference.s0 == (!newIsSignedIn)) {
                preference.b0(newIsSignedIn);
                ChromeBaseSettingsFragment fragment = preference.S0;
                if (fragment != null) {
                    fragment.j2();
                }
            }
            // w() runs whenever a coordinator exists, even when nothing changed.
            preference.w();
        }
    }
}
