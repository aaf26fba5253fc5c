/*
 * Callback that casts its result to a Tab and passes it to the stored handler's handleTab method.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabResultCallback implements Callback {
    public TabHandler tabHandler;

    @Override
    public final void onResult(Object obj) {
        Tab tab = (Tab) obj;
        TabHandler handler = this.tabHandler;
        handler.handleTab(tab);
    }
}
