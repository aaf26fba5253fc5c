/*
 * Passes the event time of each touch-down to resultCallback and never consumes the touch, so the
 * view's other touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.chromium.base.Callback;

public final class TouchDownListener implements View.OnTouchListener {
    public Callback resultCallback;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Callback cb = this.resultCallback;
        int action = event.getActionMasked();
        // resultCallback must be set before the first ACTION_DOWN, or this call throws a
        // NullPointerException.
        if (action == MotionEvent.ACTION_DOWN) {
            long eventTime = event.getEventTime();
            Long timestamp = eventTime;
            cb.onResult(timestamp);
        }
        return false;
    }
}
