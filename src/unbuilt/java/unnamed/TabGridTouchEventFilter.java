/*
 * Intercepts touch events only while a drag is active.
 */
package unnamed;

import android.view.MotionEvent;

public final class TabGridTouchEventFilter implements TouchEventHandler3 {
    @Override
    public final boolean shouldInterceptTouch(MotionEvent e) {
        return DragDropState.isDragActive();
    }
}
