/*
 * Ignores the result value it is given; each call just invokes N on the held LocationBarLayout,
 * which must be assigned before the callback runs.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.omnibox.LocationBarLayout;

public final class LocationBarResultCallback implements Callback {
    public LocationBarLayout locationBar;

    @Override
    public final void onResult(Object result) {
        int[][] stateSets = LocationBarLayout.U0;
        this.locationBar.N();
    }
}
