/*
 * Stores the arguments of one native call so it can be dispatched later against a
 * BrowserContextHandle.
 */
package unnamed;

import J.N;

import java.io.Serializable;

import org.chromium.content_public.browser.BrowserContextHandle;

public final class DeferredNativeCall implements Serializable {
    public int nativeIndex;
    public String url;
    public String title;
    public String referrer;
    public boolean disabled;

    public final void dispatch(BrowserContextHandle browserContextHandle) {
        // While disabled is set, dispatch does nothing.
        if (!disabled) {
            N.VIOOO(nativeIndex, browserContextHandle, url, referrer);
        }
    }
}
