/*
 * Replaces an existing tab with one built from the held pendingState. createTab removes the pool
 * entry at tabIndex, closes and destroys any live tab with tabId, and then builds the new tab from
 * pendingState at that index. pendingState is used up by createTab and dropped by destroy.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.chrome.browser.tabmodel.TabModel;

/** Replaces an existing tab with one created from a pending tab state. */
public final class TabStateReplacer implements TabFactory {
    public BackgroundTabPool groupManager;
    public int tabIndex;
    public int tabId;
    public TabState pendingState;

    @Override
    public final void destroy() {
        if (pendingState != null) {
            pendingState.a = null;
            pendingState = null;
        }
    }

    @Override
    public final Tab createTab(TabModel model, int index, TabState loadedState) {
        BackgroundTabPool genericPool = groupManager;
        int beforeIndex = tabIndex;
        genericPool.removeTab(beforeIndex);
        {
            // The lookup runs after the pool removal; if no tab has this id, closing is skipped
            // and no error is raised.
            Tab tab = model.n(tabId);
            if (tab != null) {
                model.K3().q(tab);
                tab.destroy();
            }
            TabState state = pendingState;
            // Cleared before the build, so a later destroy leaves the state already in use alone.
            pendingState = null;

            // Carry the token and field o of the loaded state over to the pending state.
            if (loadedState != null) {
                // Field a of the loaded state is cleared as well, the same field destroy clears.
                loadedState.a = null;
                Token existingToken = loadedState.d;
                if (existingToken != null) {
                    // The token is copied only when present, so a null token never overwrites one
                    // already on pendingState; field o is copied whether or not it is set.
                    state.d = existingToken;
                }
                state.o = loadedState.o;
            }
            // The removed entry's index and the caller's index are both passed to the builder.
            return model.h3().g(state, beforeIndex, index);
        }
    }
}
