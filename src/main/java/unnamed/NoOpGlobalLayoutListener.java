/*
 * Implements the global-layout callback with an empty body, so registering it has no effect.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class NoOpGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
    }
}
