/*
 * Reports hover state to a callback: TRUE when the pointer enters the view, FALSE when it leaves,
 * and nothing for hover moves in between.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.chromium.base.Callback;

public final class HoverStateListener implements View.OnHoverListener {

    @Override
    public final boolean onHover(View view, MotionEvent event) {
        Callback callback = this.callback;
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_HOVER_EXIT) {
            if (action == MotionEvent.ACTION_HOVER_ENTER) {
                callback.onResult(Boolean.TRUE);
            }
        } else {
            callback.onResult(Boolean.FALSE);
        }

        // Returning false leaves the hover event unconsumed, so the view's own hover handling
        // still runs.
        return false;
    }

    /**
     * Must be set before the first hover event, or onHover throws NullPointerException.
     */
    public Callback callback;
}
