/*
 * Holds an array of pointer coordinates with an event time and has no methods.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionSnapshot {
    public MotionEvent.PointerCoords[] pointerCoords;
    public long eventTime;
}
