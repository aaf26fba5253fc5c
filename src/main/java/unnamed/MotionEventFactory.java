/*
 * Builds a MotionEvent through the full MotionEvent.obtain overload. Every argument passes
 * straight through in the same order, and a fixed display id is inserted between source and flags,
 * so callers on this path need not supply one.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventFactory {
    // The display id is always passed as 0.
    public static final MotionEvent obtainMotionEvent(long downTime, long eventTime, int action, int pointerCount, MotionEvent.PointerProperties[] pointerProperties, MotionEvent.PointerCoords[] pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, int classification) {
        return MotionEvent.obtain(downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, 0, flags, classification);
    }
}
