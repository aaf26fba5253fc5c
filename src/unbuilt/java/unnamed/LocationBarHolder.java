/*
 * Destroyable holder whose destroy only drops its reference to the phone location bar.
 */
package unnamed;

import org.chromium.chrome.browser.omnibox.LocationBarPhone;

public final class LocationBarHolder implements Destroyable {
    public LocationBarPhone locationBar;

    @Override
    public final void destroy() {
        this.locationBar = null;
    }
}
