/*
 * Abstract TouchListener whose focus and touch handlers are final no-ops that subclasses cannot
 * override.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class EmptyMotionListener implements TouchListener {
    @Override
    public final void onFocusChanged(boolean focused) {
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
    }
}
