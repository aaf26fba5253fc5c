/*
 * Reacts to capture events for long screenshots. An event with code 1 while no session exists
 * creates a CompositorSession, which wraps a PlayerCompositorDelegateImpl for the given native
 * handle, and stores it. Every other event first makes a native call when the handle is nonzero.
 * It then reports a status to the capture listener: 1 for code 7, and 2 for any code other than 1.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.share.long_screenshots.bitmap_generation.LongScreenshotsTabService;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.paintpreview.player.PlayerCompositorDelegateImpl;
import org.chromium.url.GURL;

public final class LongScreenshotsController {
    public CompositorSession session;
    public LongScreenshotsTabService service;
    public Tab tab;
    public CaptureListenerHolder compositorDelegate;
    public CaptureMediator mediator;
    public TabLayoutInfo progressModel;
    public float scale;

    public final void onEvent(int i, long j) {
        // Code 1 with a session already present takes this branch, so a second session is never
        // created.
        if (i != 1 || this.session != null) {
            this.service.getClass();
            // A zero handle skips the native call.
            if (j != 0) {
                N.VJ(170, j);
            }
            CaptureListener captureListener = this.compositorDelegate.listener;
            // Example: code 7 reports 1, code 3 reports 2, and code 1 reports nothing.
            if (i == 7) {
                captureListener.notifyStatus(1);
            } else if (i != 1) {
                captureListener.notifyStatus(2);
            }
        } else {
            CaptureMediator captureMediator = this.mediator;
            GURL gurl = EmptyUrl.emptyUrl;
            LongScreenshotsTabService longScreenshotsTabService = this.service;
            // The ready callback points back to this controller.
            CompositorReadyCallback readyCallback = new CompositorReadyCallback();
            readyCallback.controller = this;
            captureMediator.getClass();
            CompositorSession compositorSession = new CompositorSession();
            compositorSession.callback = readyCallback;
            // The load and error callbacks both hold the new session.
            CompositorLoadCallback loadCallback = new CompositorLoadCallback();
            loadCallback.state = compositorSession;
            CompositorErrorCallback errorCallback = new CompositorErrorCallback();
            errorCallback.session = compositorSession;
            // Uses the empty URL and the fixed directory name long_screenshots_dir.
            compositorSession.delegate = new PlayerCompositorDelegateImpl(longScreenshotsTabService, j, gurl, "long_screenshots_dir", true, loadCallback, errorCallback);
            // Once the session is stored, later code-1 events take the first branch.
            this.session = compositorSession;
        }
    }
}
