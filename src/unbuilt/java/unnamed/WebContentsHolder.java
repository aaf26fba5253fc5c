/*
 * Groups a WebContents, its delegate and a completion Runnable as mutable fields.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsHolder {
    public WebContents webContents;
    public WebContentsDelegate delegate;
    public Runnable onComplete;
}
