/*
 * Casts each callback result to Tab and passes it to owner.handleTab.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabResultCallback6 implements Callback {
    public TabHandler owner;

    @Override
    public final void onResult(Object result) {
        owner.handleTab((Tab) result);
    }
}
