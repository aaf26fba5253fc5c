/*
 * Fullscreen callbacks for a tab; both default to no-ops, so implementers override only what they
 * need.
 */
package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public interface FullscreenListener {
    default void onFullscreenExited(Tab tab) {
    }

    default void onFullscreenRequested(Tab tab, FullscreenOptions options) {
    }
}
