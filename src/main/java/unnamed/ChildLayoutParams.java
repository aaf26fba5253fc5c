/*
 * Mutable per-child record that pairs a view with its fixed view type, span size and item type,
 * and carries attach, recycle, position and bounds state.
 */
package unnamed;

import android.view.View;

public final class ChildLayoutParams {
    public final int viewType;
    public final int spanSize;
    public final int itemType;
    public View view;
    public boolean attached = false;
    public int index;
    /**
     * -1 means no position has been assigned yet; the constructor sets index to -1 in the same
     * way.
     */
    public int position = -1;
    public boolean recycled = false;

    public int left;
    public int top;
    public int right;
    public int bottom;

    public ChildLayoutParams(View view, int viewType, int spanSize, int itemType) {
        this.viewType = viewType;
        this.view = view;
        this.spanSize = spanSize;
        this.itemType = itemType;
        this.index = -1;
    }
}
