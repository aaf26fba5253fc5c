/*
 * Stores the coordinates of each ACTION_DOWN, truncated to int, in the helper's lastTouchPoint.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPositionListener implements View.OnTouchListener {
    public TabGroupMenuHelper helper;

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TabGroupMenuHelper menuHelper = this.helper;
        if(motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            menuHelper.lastTouchPoint.set(((int)motionEvent.getX()), ((int)motionEvent.getY()));
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
