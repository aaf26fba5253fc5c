/*
 * Calls performClick for every touch event the view receives and returns true to consume the
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.performClick();
        return true;
    }
}
