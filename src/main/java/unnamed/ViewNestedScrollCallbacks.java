/*
 * Callback contract for nested scrolling around a target View, covering start, acceptance,
 * pre-scroll, scroll and stop, each with an input type argument.
 */
package unnamed;

import android.view.View;

public interface ViewNestedScrollCallbacks {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * The consumed array carries back how much of dx and dy was used.
     */
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);
}
