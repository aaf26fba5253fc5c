package unnamed;

import org.chromium.content_public.browser.WebContents;

/** Class to handle observing the {@link WebContents} for fullscreen changes. */
public final class FullscreenWebContentsObserver extends WebContentsObserverBase {
    public final VideoSurfaceHolder host;

    /**
     * @param webContents Attach the observer to this {@link WebContents}.
     */
    public FullscreenWebContentsObserver(VideoSurfaceHolder host, WebContents webContents) {
        super(webContents);
        this.host = host;
    }

    @Override
    public void didToggleFullscreenModeForTab(boolean enteringFullscreen, boolean willCauseResize) {
        // Only leaving fullscreen resumes the renderer. Entering fullscreen and willCauseResize
        // are ignored.
        if (!enteringFullscreen) host.renderer.resume();
    }
}
