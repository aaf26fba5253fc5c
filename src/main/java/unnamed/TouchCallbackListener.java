/*
 * Forwards every touch event on a view to a callback and returns false, so this listener never
 * consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.chromium.base.Callback;

public final class TouchCallbackListener implements View.OnTouchListener {
    public Callback callback;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The callback must be assigned before the first touch arrives.
        callback.onResult(event);
        return false;
    }
}
