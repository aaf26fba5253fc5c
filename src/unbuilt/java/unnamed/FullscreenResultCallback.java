/*
 * Acts on a Boolean result for the held FullscreenProvider. On true, with an active tab and
 * pending options, it calls TabLifecycle.update(1, tab, true) when the options' X is set and
 * otherwise applies the options to the tab. It then clears pendingOptions, so they are used only
 * once.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class FullscreenResultCallback implements Callback {
    public FullscreenProvider fullscreenController;

    @Override
    public final void onResult(Object obj) {
        FullscreenProvider fullscreenProvider = this.fullscreenController;
        // The argument must be a Boolean, or the cast throws. A false result, a missing tab or
        // missing options leaves pendingOptions as it was for a later call.
        if (((Boolean) obj).booleanValue()) {
            Tab tab = fullscreenProvider.activeTab;
            if (tab != null) {
                FullscreenOptions fullscreenOptions = fullscreenProvider.pendingOptions;
                if (fullscreenOptions != null) {
                    if (fullscreenOptions.X) {
                        TabLifecycle.update(1, tab, true);
                    } else {
                        fullscreenProvider.applyOptions(tab, fullscreenOptions);
                    }
                    fullscreenProvider.pendingOptions = null;
                }
            }
        }
    }
}
