/*
 * Passes each result, cast to WebContents, together with the enabled flag (false unless set) to
 * N.VOZ.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;

public final class WebContentsEnabledCallback implements Callback {
    public boolean enabled = false;

    @Override
    public final void onResult(Object webContents) {
        N.VOZ(11, (WebContents) webContents, this.enabled);
    }
}
