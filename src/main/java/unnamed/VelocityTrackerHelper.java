package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityTrackerHelper {
    public VelocityTracker tracker;
    public boolean wasReset;
    public long lastEventTime;

    // packedXY holds the x coordinate's float bits in the high and y's in the low 32 bits.
    public final void addMovementEvent(int action, long eventTime, long packedXY) {
        addEvent(MotionEvent.obtain(0L, eventTime, action, Float.intBitsToFloat((int) (packedXY >> 32)),
                Float.intBitsToFloat((int) (packedXY & 0xffffffffL)), 0));
    }

    public final void addEvent(MotionEvent event) {
        if (this.tracker == null) {
            this.tracker = VelocityTracker.obtain();
        }
        // On API 33 and below, drop stale movements after a pause of more than 40 ms.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && event.getEventTime() - lastEventTime > 40L) {
            VelocityTracker tracker = this.tracker;
            if (tracker != null) {
                tracker.clear();
            }
            wasReset = false;
            lastEventTime = 0L;
        }
        VelocityTracker tracker = this.tracker;
        if (tracker == null) {
            RuntimeUtils.throwUninitializedProperty("velocityTracker");
            throw null;
        }
        tracker.addMovement(event);
        lastEventTime = event.getEventTime();
        event.recycle();
    }
}
