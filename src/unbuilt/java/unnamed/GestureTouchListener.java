/*
 * Feeds touch events into a GestureDetector whose listener reports to a ResultListener5, but only
 * events that WindowMode.shouldHandle accepts.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(View view, ResultListener5 resultListener5) {
        gestureDetector = new GestureDetector(view.getContext(), new ResultGestureListener(resultListener5));
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!WindowMode.shouldHandle(motionEvent)) {
            // Returning false leaves a rejected event unconsumed, so the view's other touch
            // handling still gets it.
            return false;
        }
        gestureDetector.onTouchEvent(motionEvent);
        // An accepted event is consumed whatever the detector does with it.
        return true;
    }
}
