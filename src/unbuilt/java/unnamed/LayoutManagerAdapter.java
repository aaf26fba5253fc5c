/*
 * Adapts a LinearLayoutManager to ListScroller by passing each scroll and position call straight
 * to one of its methods.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerAdapter implements ListScroller {
    public LinearLayoutManager layoutManager;

    @Override
    public final boolean canScrollTo(int position) {
        // Reports every position as scrollable, without any range check.
        return true;
    }

    @Override
    public final void scrollTo(int position, int offset) {
        this.layoutManager.x1(position, offset);
    }

    @Override
    public final int lastVisiblePosition() {
        return this.layoutManager.g1();
    }

    @Override
    public final int firstVisiblePosition() {
        return this.layoutManager.e1();
    }
}
