/*
 * Computes scrollbar extent, offset and range for a list from two anchor views and an orientation
 * helper. Each method returns 0 when there are no children, no items or a missing anchor. Without
 * smooth scrolling the results are item counts. With smooth scrolling they are pixel estimates
 * based on the average laid-out size per item.
 */
package unnamed;

import android.view.View;

public abstract class ScrollRangeCalculator {
    public static int computeExtent(RecyclerState state, ScrollOrientationHelper helper, View startAnchor, View endAnchor, ItemLayoutManager lm, boolean smoothScrollbarEnabled) {
        if (lm.getChildCount() == 0 || state.getItemCount() == 0 || startAnchor == null || endAnchor == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Counts the items the anchors span, inclusive of both ends: positions 3 and 7 give 5.
            return Math.abs(ItemLayoutManager.getPosition(startAnchor) - ItemLayoutManager.getPosition(endAnchor)) + 1;
        }

        int extent = helper.getDecoratedEndWithMargin(endAnchor) - helper.getDecoratedStartWithMargin(startAnchor);
        // Capped at the space available for children, so the extent never exceeds that space.
        return Math.min(helper.getSpaceForChildren(), extent);
    }
    public static int computeOffset(RecyclerState state, ScrollOrientationHelper helper, View startAnchor, View endAnchor, ItemLayoutManager lm, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (lm.getChildCount() == 0 || state.getItemCount() == 0 || startAnchor == null || endAnchor == null) {
            return 0;
        }
        final int minPosition = Math.min(ItemLayoutManager.getPosition(startAnchor), ItemLayoutManager.getPosition(endAnchor));
        final int maxPosition = Math.max(ItemLayoutManager.getPosition(startAnchor), ItemLayoutManager.getPosition(endAnchor));
        // In reverse layout, the items after the larger position count as before. For example, 20
        // items with anchors at 5 and 9 give 20 - 9 - 1 = 10, against 5 when not reversed.
        final int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);

        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(helper.getDecoratedEndWithMargin(endAnchor) - helper.getDecoratedStartWithMargin(startAnchor));
        final int laidOutRange = Math.abs(ItemLayoutManager.getPosition(startAnchor) - ItemLayoutManager.getPosition(endAnchor)) + 1;
        // Average size per item over the laid-out span: for example, 500 pixels over 5 items gives
        // 100.
        final float avgSizePerRow = (float) laidOutArea / laidOutRange;

        // Adds how far the start anchor begins before the padded start, so a partly scrolled first
        // item counts. For example, 5 items before at 100 each, with the anchor starting 30 above
        // the padded start, gives 530.
        return Math.round(itemsBefore * avgSizePerRow + (helper.getStartAfterPadding() - helper.getDecoratedStartWithMargin(startAnchor)));
    }

    public static int computeScrollRange(RecyclerState state, ScrollOrientationHelper helper, View startAnchor, View endAnchor, ItemLayoutManager lm, boolean smoothScrollbarEnabled) {
        if (lm.getChildCount() == 0 || state.getItemCount() == 0 || startAnchor == null || endAnchor == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }

        final int laidOutArea = helper.getDecoratedEndWithMargin(endAnchor) - helper.getDecoratedStartWithMargin(startAnchor);

        final int laidOutRange = Math.abs(ItemLayoutManager.getPosition(startAnchor) - ItemLayoutManager.getPosition(endAnchor)) + 1;

        // Estimates the total length as pixels per item times the item count: 500 pixels over 5
        // items with 40 items gives 4000.
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }
}
