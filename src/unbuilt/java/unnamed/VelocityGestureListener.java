/*
 * Gesture listener subclass holding a target controller, a detector, a velocity tracker and a
 * fling flag, with no callbacks overridden here.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.VelocityTracker;

public final class VelocityGestureListener extends GestureDetector.SimpleOnGestureListener {
    public PanelController6 gestureTarget;
    public GestureDetector detector;
    public VelocityTracker velocityTracker;
    public boolean isFlinging;
}
