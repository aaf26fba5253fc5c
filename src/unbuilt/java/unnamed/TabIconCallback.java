/*
 * Passes a loaded icon drawable to the renderer's slot, unless the tab is closing or destroyed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabIconCallback implements Callback {
    public TabThumbnailRenderer owner;
    public Tab tab;
    public int index;

    @Override
    public final void onResult(Object result) {
        TabThumbnailRenderer renderer = this.owner;
        // The tab is cast to TabEntry; a null tab still reaches onTileDrawn.
        TabEntry tabEntry = (TabEntry) this.tab;
        int slot = this.index;
        Drawable icon = (Drawable) result;

        // Do nothing if the tab is already gone (or going away).
        if (tabEntry != null && (tabEntry.isClosing() || tabEntry.isDestroyed())) {
            return;
        }

        renderer.onTileDrawn(slot, icon);
    }
}
