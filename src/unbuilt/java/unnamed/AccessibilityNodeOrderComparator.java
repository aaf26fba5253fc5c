/*
 * Sorts accessibility nodes by position. For each call it passes each node its reused Rect field
 * through g, then compares the fields of those Rects: top first, then left, bottom and right, with
 * the first difference deciding. When isRtl is set, the left and right comparisons are reversed,
 * while top and bottom never are.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Comparator;

/** Orders nodes by the top, start, bottom and end edges of their bounds, in that order. */
public final class AccessibilityNodeOrderComparator implements Comparator {
    public NodeBoundsAdapter layoutHelper;
    public boolean isRtl;
    public Rect firstBounds;
    public Rect secondBounds;

    @Override
    public final int compare(Object firstNode, Object secondNode) {
        boolean isRtl = this.isRtl;
        Rect firstRect = this.firstBounds;
        Rect secondRect = this.secondBounds;
        // Only dereferences layoutHelper, so a null helper fails here with NullPointerException
        // before any bounds are read.
        layoutHelper.getClass();
        ((AccessibilityNodeInfoCompat) firstNode).g(firstRect);
        ((AccessibilityNodeInfoCompat) secondNode).g(secondRect);
        if (firstRect.top < secondRect.top) {
            return -1;
        } else if (firstRect.top > secondRect.top) {
            return 1;
        } else if (firstRect.left < secondRect.left) {
            // With isRtl set, the node with the smaller left edge sorts later; e.g. lefts 10 and
            // 20 give -1 normally but 1 in right-to-left.
            return !isRtl ? -1 : 1;
        } else if (firstRect.left > secondRect.left) {
            return isRtl ? -1 : 1;
        } else if (firstRect.bottom < secondRect.bottom) {
            return -1;
        } else if (firstRect.bottom > secondRect.bottom) {
            return 1;
        } else if (firstRect.right < secondRect.right) {
            return !isRtl ? -1 : 1;
        } else return firstRect.right > secondRect.right ? (isRtl ? -1 : 1) : 0;
    }
}
