/*
 * Restores a view's position from stored offsets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int offsetTop;
    public int initialLeft;
    public int initialTop;
    public View view;

    public final void applyOffsets() {
        // Moves the view so its top sits at initialTop plus offsetTop and its left returns to
        // initialLeft. Example: initialTop 10, offsetTop 5 and a current top of 12 give an offset
        // of 10 - (12 - 5) = 3, so the top moves to 15.
        int currentOffset = initialTop - (view.getTop() - offsetTop);
        WeakHashMap weakHashMap = Accessibility.viewMap;
        view.offsetTopAndBottom(currentOffset);
        view.offsetLeftAndRight(0 - (view.getLeft() - initialLeft));
    }
}
