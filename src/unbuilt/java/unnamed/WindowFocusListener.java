/*
 * Forwards only focus gains to the owner's onWindowFocused; focus losses are ignored.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public WindowFocusTracker owner;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            this.owner.onWindowFocused();
        }
    }
}
