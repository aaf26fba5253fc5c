/*
 * Creates a helper per Tab and manages observers; onInitialize does nothing unless overridden.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabFeatureController {
    void addObserver(gr3 observer);

    fr3 createHelper(Tab tab);

    void destroy();

    default void onInitialize() {
    }

    void removeObserver(gr3 observer);
}
