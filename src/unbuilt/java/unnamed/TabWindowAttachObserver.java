/*
 * Observer that, once a tab gets a non-null window, loads the tab if its j field is null and then
 * passes itself to V. A null window is ignored.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

public final class TabWindowAttachObserver implements TabObserver3 {
    @Override // unnamed.TabObserver3
    public final void onTabWindowChanged(TabImpl tabImpl, WindowAndroid windowAndroid) {
        if (windowAndroid != null) {
            if (tabImpl.j == null) {
                tabImpl.loadIfNeeded(false);
            }
            tabImpl.V(this);
        }
    }
}
