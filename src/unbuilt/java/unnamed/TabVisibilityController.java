/*
 * Tab observer that, on each tab change, records the tab and recomputes its visible flag from the
 * sheet manager's state and mode. It calls onVisibilityChanged only when the flag actually flips.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabVisibilityController extends TabObserverBase {
    public TabListener4 listener;
    public Callback callback;
    public SheetManager monitor;
    public Tab currentTab;

    public final void onTabChanged(final Tab tab) {
        this.currentTab = tab;
        SheetManager sheetManager = this.monitor;
        // Without a monitor, only currentTab is updated and the visible flag is left as it was.
        if(sheetManager != null) {
            final int state = sheetManager.getState();
            final int mode = this.monitor.getMode();
            boolean shouldShow = false;
            // Visible requires state 1, mode 0 or 1, and a non-null tab whose e() is true.
            // Example: state 1 with mode 2 takes the else branch and hides.
            if(state == 1 && (mode == 1 || mode == 0)) {
                Tab current = this.currentTab;
                if(current != null && current.e()) {
                    shouldShow = true;
                }
                if(this.visible != shouldShow) {
                    this.visible = shouldShow;
                    this.onVisibilityChanged();
                }
            }
            else if(this.visible) {
                this.visible = false;
                this.onVisibilityChanged();
            }
        }
    }
}
