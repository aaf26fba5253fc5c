package unnamed;

import org.chromium.content.browser.webcontents.WebContentsImpl;

/**
 * A factory that wraps each given WebContentsImpl in a new WebContentsWrapper; every call creates
 * a fresh wrapper.
 */
public final class WebContentsFactory implements GestureListenerFactory {
    @Override
    public final Object create(WebContentsImpl webContentsImpl) {
        return new WebContentsWrapper(webContentsImpl);
    }
}
