/*
 * Clears the tracker's record for the given WebContents, then calls
 * MediaCaptureDevicesDispatcherAndroid.b with false for the same contents, in that order.
 */
package unnamed;

import org.chromium.chrome.browser.media.MediaCaptureDevicesDispatcherAndroid;
import org.chromium.content_public.browser.WebContents;

public final class ContentsRunnable implements Runnable {
    public CaptureSessionTracker owner;
    public WebContents contents;

    @Override
    public final void run() {
        CaptureSessionTracker tracker = this.owner;
        WebContents webContents = this.contents;
        tracker.clear(webContents);
        MediaCaptureDevicesDispatcherAndroid.b(webContents, false);
    }
}
