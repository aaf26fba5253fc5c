/*
 * Mirrors touch down, up and cancel into the host view's pressed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PressTrackingTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HoverView hv = host;
        // Up (1) and cancel (3) both clear pressed, so an aborted gesture leaves it unset.
        switch (motionEvent.getAction()) {
            case 0:
                hv.pressed = true;
                break;
            case 1:
            case 3:
                hv.pressed = false;
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }

    public HoverView host;
}
