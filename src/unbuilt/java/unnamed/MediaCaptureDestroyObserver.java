/*
 * Observes one WebContents and, when it is destroyed, passes a second, separately supplied
 * WebContents with false to MediaCaptureDevicesDispatcherAndroid.b.
 */
package unnamed;

import org.chromium.chrome.browser.media.MediaCaptureDevicesDispatcherAndroid;
import org.chromium.content_public.browser.WebContents;

public final class MediaCaptureDestroyObserver extends NavigationObserverBase {
    public final WebContents webContents;

    public MediaCaptureDestroyObserver(WebContents webContents, WebContents webContents2) {
        super(webContents);
        this.webContents = webContents2;
    }

    @Override
    public final void webContentsDestroyed() {
        MediaCaptureDevicesDispatcherAndroid.b(this.webContents, false);
    }
}
