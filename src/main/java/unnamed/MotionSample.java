/*
 * Pairs an array of pointer coordinates with a long event time.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionSample {
    public MotionEvent.PointerCoords[] coords;
    public long eventTime;
}
