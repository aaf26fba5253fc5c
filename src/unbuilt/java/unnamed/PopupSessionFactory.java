/*
 * Creates a popup session from a toolbar view, rectangle and callbacks, returned as a
 * VisibilityListener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface PopupSessionFactory {
    VisibilityListener createPopupSession(final View toolbar, Rect rect, final PopupAnchorCallbacks callbacks);
}
