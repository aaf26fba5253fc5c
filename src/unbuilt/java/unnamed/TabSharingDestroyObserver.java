/*
 * Watches a WebContents through NavigationObserverBase and, when those contents are destroyed,
 * calls a() on the TabSharingUiBridge it was built with.
 */
package unnamed;

import org.chromium.chrome.browser.media.TabSharingUiBridge;
import org.chromium.content_public.browser.WebContents;

public final class TabSharingDestroyObserver extends NavigationObserverBase
{
    public final byte type;
    public final TabSharingUiBridge bridge;
    
    public TabSharingDestroyObserver(final TabSharingUiBridge bridge, final WebContents webContents, final byte type) {
        super(webContents);
        this.type = type;
        this.bridge = bridge;
    }
    
    @Override
    public final void webContentsDestroyed() {
        final byte type = this.type;
        final TabSharingUiBridge bridge = this.bridge;
        // Both values of type end in the same call on the bridge.
        if (type != 0) {
            bridge.a();
        }
        else {
            bridge.a();
        }
    }
}
