/*
 * Feeds each touch event to the gesture detector after noting the down position on the target;
 * both values of mode take the same steps.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener2 implements View.OnTouchListener {
    public final byte mode;
    public GestureDetector detector;
    public TabGroupMenuHelper target;

    public GestureTouchListener2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TabGroupMenuHelper target = this.target;
        byte mode = this.mode;
        GestureDetector detector = this.detector;
        if (mode != 0) {
            // The touch point is stored before the detector sees the event, so gesture callbacks
            // can read it.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Coordinates are truncated to int, so a down at 10.7, 4.2 stores 10, 4.
                target.touchPoint.set((int) event.getX(), (int) event.getY());
            }
            detector.onTouchEvent(event);
        } else {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                target.touchPoint.set((int) event.getX(), (int) event.getY());
            }
            detector.onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
