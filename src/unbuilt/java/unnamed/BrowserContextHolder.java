/*
 * Mutable holder for a single BrowserContextHandle, which starts out null.
 */
package unnamed;

import org.chromium.content_public.browser.BrowserContextHandle;

public final class BrowserContextHolder {
    public BrowserContextHandle handle;
}
