/*
 * Each createPopupSession call builds a new VisibleRectTracker from the anchor view, popup
 * rectangle and params, and returns it as a VisibilityListener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Creates {@link VisibleRectTracker} instances. */
public final class PopupPositionerFactory implements PopupSessionFactory {
    @Override
    public final VisibilityListener createPopupSession(
            View anchorView, Rect popupRect, PopupParams params) {
        return new VisibleRectTracker(anchorView, popupRect, params);
    }
}
