/*
 * Runnable whose type byte picks one deferred job on a HostView. Type 0 drains the out-of-frame
 * task queue, type 1 finishes a pending hover exit, and all other types dispatch the pending
 * touch.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerDeferredRunnable implements Runnable {
    public HostView host;
    public final byte type;

    public OwnerDeferredRunnable(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TaskDeque tasks = this.host.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end of the deque, so the last added runs first, and
                    // tasks added while draining also run before the loop ends.
                    while (!tasks.isEmpty()) {
                        ((BrushInput) tasks.removeLast()).execute();
                    }
                } finally {
                    // Runs even if a task throws, keeping trace sections balanced.
                    Trace.endSection();
                }
                return;
            case 1:
                HostView viewWrapper = this.host;
                // The hover flag is cleared before the event is checked, so it ends false on both
                // paths.
                viewWrapper.isHovered = false;
                MotionEvent hoverMotionEvent = viewWrapper.hoverEvent;
                // Only a stored ACTION_HOVER_EXIT is sent; any other stored event is reported
                // through Assertions.fail.
                if (hoverMotionEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                    viewWrapper.sendHoverExit(hoverMotionEvent);
                    return;
                } else {
                    Assertions.fail("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            // Type 2 and every other type do the same thing.
            case 2:
                HostView hostView = this.host;
                HostView.dispatchPending(hostView.pendingTouch);
                return;
            default:
                HostView hostView2 = this.host;
                HostView.dispatchPending(hostView2.pendingTouch);
                return;
        }
    }
}
