/*
 * Tracks display frame timing from Choreographer vsync callbacks and stores the latest frame time
 * and an estimated frame period in inherited fields. start registers for display changes and posts
 * one vsync callback. Each onVsync updates both timings and schedules a VsyncRunnable on handler
 * 500 ms later. A change to display 0 cancels pending work and requests vsync again, and stop
 * unregisters everything and resets both timings.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends VsyncTimingSource implements Choreographer.VsyncCallback {
    public Handler handler;

    @Override
    public final void start() {
        // Display events are delivered on a handler created here, separate from the handler field
        // that runs VsyncRunnable.
        Handler looperHandler = HandlerUtil.createHandler(null);
        this.displayManager.registerDisplayListener(this, looperHandler);
        // Removing before posting leaves at most one pending vsync callback for this listener.
        this.choreographer.removeVsyncCallback(this);
        this.choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.choreographer.removeVsyncCallback(this);
        // Both timings go back to the same value that onVsync stores when no period can be
        // measured.
        this.frameTimeNanos = -9223372036854775807L;
        this.framePeriodNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int i) {
        if (i == 0) {
            this.handler.removeCallbacksAndMessages(null);
            this.choreographer.removeVsyncCallback(this);
            this.choreographer.postVsyncCallback(this);
        }
    }

    public final void onVsync(Choreographer.FrameData frameData) {
        this.frameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelineArr = frameData.getFrameTimelines();
        long periodNanos = -9223372036854775807L;
        if (frameTimelineArr.length >= 2) {
            // The period is the gap between the first two expected presentation times, for example
            // 16,666,667 ns at 60 Hz. A zero gap, or fewer than two timelines, keeps the reset
            // value.
            long presentationDelta = frameTimelineArr[1].getExpectedPresentationTimeNanos() - frameTimelineArr[0].getExpectedPresentationTimeNanos();
            if (presentationDelta != 0) {
                periodNanos = presentationDelta;
            }
            this.framePeriodNanos = periodNanos;
        } else {
            this.framePeriodNanos = -9223372036854775807L;
        }
        // Clearing first leaves only the newest VsyncRunnable pending. stop and onDisplayChanged
        // clear the same handler, so they cancel it too.
        this.handler.removeCallbacksAndMessages(null);
        VsyncRunnable vsyncRunnable = new VsyncRunnable();
        vsyncRunnable.host = this;
        this.handler.postDelayed(vsyncRunnable, 500);
    }

    public DisplayVsyncListener(Choreographer choreographer, DisplayManager manager) {
        super(choreographer, manager);
    }
}
