/*
 * Forwards hide and show to the host's WebContents by calling U3 with 0 when hidden and 2 when
 * shown. Nothing is sent while the WebContents is absent or destroyed.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsVisibility implements Attachable {
    public WebHost host;

    @Override
    public final void onHidden() {
        WebHost webHost = this.host;
        WebContents webContents = webHost.webContents;
        if (webContents != null && !webContents.isDestroyed()) {
            webHost.webContents.U3(0);
        }
    }

    @Override
    public final void onShown() {
        WebHost webHost = this.host;
        WebContents webContents = webHost.webContents;
        if (webContents != null && !webContents.isDestroyed()) {
            webHost.webContents.U3(2);
        }
    }
}
