/*
 * Holds a helper, a session handle and a listener; release tears them down.
 */
package unnamed;

import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper;

public final class ForeignSessionController {
    public SessionListener listener;
    public ForeignSessionHelper helper;
    public SessionHandle session;

    /**
     * Each field is nulled after use, so a second call finds nothing left to destroy. The listener
     * is only dropped, not destroyed.
     */
    public final void release() {
        ForeignSessionHelper fsh = helper;
        if (fsh != null) {
            fsh.a.destroy();
            helper = null;
        }
        SessionHandle handle = session;
        if (handle != null) {
            handle.destroy();
            session = null;
        }
        SessionListener sl = listener;
        if (sl != null) {
            listener = null;
        }
    }
}
