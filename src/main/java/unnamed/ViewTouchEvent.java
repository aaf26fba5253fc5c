/*
 * Mutable pair of a View and a MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchEvent {
    public View view;
    public MotionEvent event;
}
