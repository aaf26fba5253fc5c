/*
 * Mutable holder grouping a VideoRenderer, a SurfaceView and a FullscreenWebContentsObserver.
 */
package unnamed;

import android.view.SurfaceView;

public final class VideoSurfaceHolder {
    public VideoRenderer renderer;
    public SurfaceView surfaceView;
    public FullscreenWebContentsObserver controller;
}
