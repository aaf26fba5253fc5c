/*
 * A listener with one required visibility callback; the show, focus and bounds callbacks default
 * to no-ops.
 */
package unnamed;

import android.graphics.Rect;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);

    default void onShow() {}

    default void onFocusChanged(boolean focused) {}

    default void onBoundsChanged(Rect rect) {}
}
