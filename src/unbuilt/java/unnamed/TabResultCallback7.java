/*
 * Tab result callback. For a non-null tab it saves the tab's state into incognitoStore or
 * regularStore, chosen by tab.f(). For null it checks whether a tab model is empty and calls
 * onModelEmpty for it. The type byte picks the model: 0 checks getModel(false) and any other value
 * checks getModel(true).
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabResultCallback7 implements Callback {
    public TabActionHandler handler;
    public final byte type;

    public TabResultCallback7(byte type) {
        this.type = type;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        TabActionHandler tabActionHandler = this.handler;
        byte b = this.type;
        Tab tab = (Tab) obj;
        // Both branches save a non-null tab the same way, so type only matters when the result is
        // null.
        if (b == 0) {
            if (tab != null) {
                TabStore tabStore = tab.f() ? tabActionHandler.incognitoStore : tabActionHandler.regularStore;
                TabStateCache tabStateCache = tabActionHandler.stateCache;
                tabStateCache.getClass();
                tabStateCache.saveTabState(tabStore, tab.getId(), TabStateUtils.createTabState(tab));
                return;
            }
            // For example, type 0 with a null result and no tabs in getModel(false) calls
            // onModelEmpty(false).
            if (tabActionHandler.tabModelSelector.getModel(false).getCount() == 0) {
                tabActionHandler.onModelEmpty(false);
            }
            return;
        }
        if (tab != null) {
            TabStore tabStore2 = tab.f() ? tabActionHandler.incognitoStore : tabActionHandler.regularStore;
            TabStateCache tabStateCache2 = tabActionHandler.stateCache;
            tabStateCache2.getClass();
            tabStateCache2.saveTabState(tabStore2, tab.getId(), TabStateUtils.createTabState(tab));
            return;
        }
        if (tabActionHandler.tabModelSelector.getModel(true).getCount() == 0) {
            tabActionHandler.onModelEmpty(true);
        }
    }
}
