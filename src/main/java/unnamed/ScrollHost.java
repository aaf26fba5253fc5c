/*
 * Exposes a view, a vertical scroll offset and a way to run work on layout; listener registration
 * defaults to doing nothing.
 */
package unnamed;

import android.view.View;

public interface ScrollHost {
    View getView();
    int getScrollY();
    void runOnLayout(Runnable runnable);

    default void addScrollListener(View.OnScrollChangeListener listener) {
    }
}
