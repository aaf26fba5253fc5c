package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {

    public ViewOffsetHelper offsetHelper;

    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // First let lay the child out
        layoutChild(parent, child, layoutDirection);

        // The helper is created on the first layout and bound to that child; later layouts reuse
        // it.
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper();
            offsetHelper.view = child;
        }

        // The starting position is re-read after every layout, so offsets stay relative to where
        // the child was just placed.
        View view = offsetHelper.view;
        offsetHelper.initialTop = view.getTop();
        offsetHelper.initialLeft = view.getLeft();

        // Now offset it if required
        offsetHelper.applyOffsets();

        // Zero means nothing is pending, so a pending offset of 0 is never applied; any other
        // value is used once, then cleared.
        if (pendingOffset != 0) {
            // If we have some pending offset, apply it now
            if (offsetHelper.offsetTop != pendingOffset) {
                offsetHelper.offsetTop = pendingOffset;
                offsetHelper.applyOffsets();
            }

            pendingOffset = 0;
        }

        // Returning true tells CoordinatorLayout that this behavior has laid out the child itself.
        return true;
    }

    /** Returns the current vertical offset of the view, or 0 before the first layout. */
    public final int getOffset() {
        return offsetHelper != null ? offsetHelper.offsetTop : 0;
    }

    /** Default implementation which just calls {@link CoordinatorLayout#u(View, int)}. */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.u(child, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {}

}
