/*
 * Callbacks to intercept or handle a touch event, each reporting a boolean.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventFilter {
    boolean onInterceptTouch(MotionEvent motionEvent);

    boolean onTouch(MotionEvent motionEvent);
}
