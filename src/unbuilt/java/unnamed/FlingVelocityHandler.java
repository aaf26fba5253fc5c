/*
 * Accepts a fling when either velocity component exceeds 2 in magnitude, checking vertical first,
 * and only then passes 30, 30 to the RecyclerView's K; returns whether it accepted.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FlingVelocityHandler extends IntPairPredicate {
    public RecyclerView recyclerView;

    @Override
    public final boolean test(int velocityX, int velocityY) {
        boolean handled = false;
        RecyclerView recyclerView = this.recyclerView;
        if (Math.abs(velocityY) > 2) {
            handled = true;
        } else if (Math.abs(velocityX) > 2) {
            handled = true;
        }

        if (handled) {
            recyclerView.K(30, 30);
        }

        return handled;
    }
}
