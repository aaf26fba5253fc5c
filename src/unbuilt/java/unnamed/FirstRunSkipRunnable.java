/*
 * Marks first run as skipped by policy in Chrome's shared preferences, then finishes the activity,
 * calls its l2 method and clears its z1 field.
 */
package unnamed;

import org.chromium.chrome.browser.firstrun.LightweightFirstRunActivity;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class FirstRunSkipRunnable implements Runnable {
    public LightweightFirstRunActivity activity;

    @Override
    public final void run() {
        LightweightFirstRunActivity lightweightFirstRunActivity = this.activity;
        boolean z = LightweightFirstRunActivity.$assertionsDisabled$;
        // activity must be set before run; a null activity fails only after this preference has
        // been written.
        ChromeSharedPreferences.getInstance().k("Chrome.FirstRun.SkippedByPolicy", true);
        lightweightFirstRunActivity.finish();
        lightweightFirstRunActivity.l2();
        lightweightFirstRunActivity.z1 = null;
    }
}
