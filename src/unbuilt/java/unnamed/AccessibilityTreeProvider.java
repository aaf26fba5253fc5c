/*
 * Builds a web-contents accessibility object. A holder keeps the web contents, and a callbacks
 * object points back to that holder and is stored as its listener. The wired holder is passed to
 * WebContentsAccessibilityImpl.o, whose result is returned.
 */
package unnamed;

import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;

public final class AccessibilityTreeProvider implements GestureListenerFactory {
    @Override
    public final Object create(WebContentsImpl webContents) {
        AccessibilityHolder holder = new AccessibilityHolder();
        holder.webContents = webContents;
        AccessibilityCallbacks callbacks = new AccessibilityCallbacks();
        callbacks.owner = holder;
        holder.listener = callbacks;
        return WebContentsAccessibilityImpl.o(holder);
    }
}
