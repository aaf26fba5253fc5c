/*
 * Contract for creating, duplicating, restoring, loading into and selecting tabs. Implementations
 * must supply every tab-producing method. canHandleRequest returns false for any argument and
 * getSessionInfo returns null unless an implementation overrides them.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public interface TabLauncher3 {
    default boolean canHandleRequest(int i) {
        return false;
    }

    Tab createChildTab(LoadUrlParams loadUrlParams, int type, Tab parent);

    Tab createTab(LoadUrlParams loadUrlParams, int type, Tab parent, int index);

    Tab createTabFromContents(Tab tab, boolean z, WebContents webContents, int i, int i2, CompletableFuture completableFuture);

    Tab duplicateTab(Tab tab, int i);

    default ActorRequestOptions getSessionInfo() {
        return null;
    }

    Tab loadUrlInTab(LoadUrlParams loadUrlParams, String extra, int type, Tab parent, int index);

    Tab openUrlInTab(int i, String url);

    Tab restoreTab(TabState tabState, int i, int i2);

    void selectTab(int i);
}
