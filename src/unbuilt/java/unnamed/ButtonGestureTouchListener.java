/*
 * Passes a touch event to the gesture detector only when its button state passes
 * isPrimaryButtonPressed; other events are reported as not handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ButtonGestureTouchListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDetector detector = this.gestureDetector;
        return WindowMode.isPrimaryButtonPressed(event.getButtonState()) && detector.onTouchEvent(event);
    }
}
