/*
 * Stops ancestor views from taking drag gestures away from a list nested inside another scrollable
 * list, without ever consuming events itself. The ancestor search runs on the first intercepted
 * event only, and its result is cached in two fields.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchInterceptor extends EmptyMotionListener {
    public boolean checked;
    public boolean hasNestedScrollParent;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Looks up once whether an ancestor list scrolls; if so, move events stay with this list.
        if (!this.checked) {
            // Set before the search so the search runs once per instance; if the list is later
            // moved under a different parent, the cached answer is not refreshed.
            this.checked = true;
            ViewParent parent = recyclerView.getParent();
            boolean hasNestedScrollParent = false;
            while (true) {
                if (parent != null) {
                    // Only RecyclerView ancestors whose layout manager reports scrollable count.
                    // Other parents are passed over, and the walk continues upward until it
                    // reaches a null parent.
                    if ((parent instanceof RecyclerView) && ((RecyclerView) parent).m0 != null) {
                        RecyclerLayout layoutManager = ((RecyclerView) parent).m0;
                        if ((layoutManager != null ? layoutManager.isScrollable() : false) != false) {
                            hasNestedScrollParent = true;
                            break;
                        }
                    }
                    parent = parent.getParent();
                } else {
                    break;
                }
            }
            this.hasNestedScrollParent = hasNestedScrollParent;
        }
        // Returning false leaves the event to normal handling either way.
        if (this.hasNestedScrollParent && event.getAction() == MotionEvent.ACTION_MOVE) {
            // Asks the direct parent, and through it every ancestor above, not to intercept, so
            // the drag scrolls this list rather than the outer one.
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
