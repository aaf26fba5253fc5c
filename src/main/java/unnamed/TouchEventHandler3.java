/*
 * Implementers must supply only handleTouch; the other three touch hooks default to returning
 * false until overridden.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler3 {
    public boolean handleTouch(MotionEvent event);

    default public boolean onInterceptTouch(MotionEvent motionEvent) {
        return false;
    }

    default public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    default public boolean isTouchLocked() {
        return false;
    }
}
