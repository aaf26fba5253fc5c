/*
 * Reacts to surface lifecycle events for a video surface owner. When an output surface exists: on
 * availability, a SurfaceMessage carrying the surface and its state is posted to the state's
 * handler and frameReady is set; on a change, the owner is notified with (0, 1). Release cancels
 * the frame timer, and idle does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class SurfaceCallbacks implements SurfaceListener {
    public VideoSurfaceOwner owner;

    @Override
    public final void onSurfaceAvailable() {
        VideoSurfaceOwner videoSurfaceOwner = this.owner;
        Surface surface = videoSurfaceOwner.outputSurface;
        if (surface != null) {
            SurfaceState surfaceState = videoSurfaceOwner.surfaceState;
            Handler handler = surfaceState.handler;
            if (handler != null) {
                SystemClock.elapsedRealtime();
                // The message runs later on the handler's thread, carrying both the surface state
                // and the surface.
                SurfaceMessage message = new SurfaceMessage((byte) 2);
                message.state = surfaceState;
                message.surface = surface;
                handler.post(message);
            }
            // frameReady is set even when there is no handler and nothing is posted.
            videoSurfaceOwner.frameReady = true;
        }
    }

    @Override
    public final void onSurfaceChanged() {
        VideoSurfaceOwner videoSurfaceOwner = this.owner;
        if (videoSurfaceOwner.outputSurface != null) {
            videoSurfaceOwner.notifySurfaceState(0, 1);
        }
    }

    @Override
    public final void onSurfaceIdle() {
    }

    @Override
    public final void onSurfaceReleased() {
        VideoSurfaceOwner videoSurfaceOwner = this.owner;
        FrameTimer frameTimer = videoSurfaceOwner.frameTimer;
        // If no frame timer exists, release has nothing to cancel.
        if (frameTimer != null) {
            frameTimer.cancel();
        }
    }
}
