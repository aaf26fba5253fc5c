/*
 * Refreshes the delegate's button state whenever any tab is selected; delegate must be assigned
 * before then.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabEventForwarder3 implements TabObserver3 {
    public ToolbarButtonController delegate;

    @Override
    public final void onTabSelected(Tab tab) {
        delegate.updateButtonState();
    }
}
