/*
 * Drives the shared VisibilityTracker from app state changes. State 1 sets its pending flag and,
 * unless posted is already true, posts a MemoryPressureTask owned by the tracker through
 * PostTask.c. State 3 clears pending. Other states do nothing.
 */
package unnamed;

import org.chromium.base.task.PostTask;

public final class VisibilityListener3 implements AppStateObserver {
    @Override
    public final void onStateChanged(int i) {
        if (i == 1) {
            VisibilityTracker visibilityTracker = VisibilityTracker.INSTANCE;
            // When pending is already true, a repeated state 1 does nothing, so no second task is
            // posted.
            if (!visibilityTracker.pending) {
                visibilityTracker.pending = true;
                if (!visibilityTracker.posted) {
                    MemoryPressureTask memoryPressureTask = new MemoryPressureTask((byte) 1);
                    memoryPressureTask.owner = visibilityTracker;
                    PostTask.c(1, memoryPressureTask);
                }
            }
        } else if (i == 3) {
            VisibilityTracker visibilityTracker2 = VisibilityTracker.INSTANCE;
            if (visibilityTracker2.pending) {
                visibilityTracker2.pending = false;
            }
        }
    }
}
