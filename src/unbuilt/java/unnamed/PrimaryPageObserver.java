/*
 * Observes a WebContents and tells its handler to update whenever the primary page changes, as
 * long as the handler is enabled.
 */
package unnamed;

import org.chromium.content_public.browser.Page;
import org.chromium.content_public.browser.WebContents;

public final class PrimaryPageObserver extends WebContentsObserverBase {
    public final PageChangeHandler owner;

    public PrimaryPageObserver(PageChangeHandler pageChangeHandler, WebContents webContents) {
        super(webContents);
        this.owner = pageChangeHandler;
    }

    @Override
    public final void primaryPageChanged(Page page) {
        PageChangeHandler pageChangeHandler = this.owner;
        if (pageChangeHandler.isEnabled()) {
            // The handler is updated with whatever its supplier currently returns, not with the
            // page passed in.
            pageChangeHandler.update(pageChangeHandler.webContentsSupplier.get());
        }
    }

    @Override
    public final void webContentsDestroyed() {
        // When the WebContents is destroyed, this observer passes null to observe.
        observe(null);
    }
}
