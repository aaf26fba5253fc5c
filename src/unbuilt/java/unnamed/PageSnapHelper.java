package unnamed;

import android.graphics.PointF;
import android.view.View;

public class PageSnapHelper extends CenterSnapHelper {
    /**
     * This field is static, so each constructor overwrites the limit for every instance. Until the
     * first construction it is Integer.MAX_VALUE.
     */
    public static int maxSnapDistance = Integer.MAX_VALUE;

    public PageSnapHelper(int i) {
        maxSnapDistance = i;
    }

    /**
     * Returns -1 for no target: wrong manager type, no items, no snap view, unknown position, no
     * scroll vector, or zero distance. Otherwise the result is clamped to the item range.
     */
    @Override // unnamed.CenterSnapHelper
    public final int findTargetSnapPosition(LayoutManager layoutManager, int i, int i2) {
        int itemCount;
        PointF pointF;
        int iRound;
        if (!(layoutManager instanceof ScrollVectorProvider) || (itemCount = layoutManager.getItemCount()) == 0) {
            return -1;
        }
        View viewFindSnapView = findSnapView(layoutManager);
        if (viewFindSnapView == null) {
            return -1;
        }
        int position2 = LayoutManager.getPosition(viewFindSnapView);
        if (position2 == -1 || (pointF = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1)) == null) {
            return -1;
        }
        int iEstimateScrollDistance = 0;
        if (layoutManager.canScrollHorizontally()) {
            iEstimateScrollDistance = estimateScrollDistance(layoutManager, new OrientationHelper(layoutManager, (byte) 0), i, 0);
            // Only the horizontal estimate is limited to maxSnapDistance. The vertical estimate is
            // never clamped.
            int i3 = maxSnapDistance;
            if (iEstimateScrollDistance > i3) {
                iEstimateScrollDistance = i3;
            }
            if (iEstimateScrollDistance < (-i3)) {
                iEstimateScrollDistance = -i3;
            }
            // A negative vector component means positions grow in the opposite direction, so the
            // item count is negated.
            if (pointF.x < 0.0f) {
                iEstimateScrollDistance = -iEstimateScrollDistance;
            }
        }
        if (layoutManager.canScrollVertically()) {
            iRound = estimateScrollDistance(layoutManager, new OrientationHelper(layoutManager, (byte) 1), 0, i2);
            if (pointF.y < 0.0f) {
                iRound = -iRound;
            }
        } else {
            iRound = 0;
        }
        // When both axes scroll, the vertical estimate replaces the horizontal one.
        if (layoutManager.canScrollVertically()) {
            iEstimateScrollDistance = iRound;
        }
        if (iEstimateScrollDistance == 0) {
            return -1;
        }
        // Example: snap view at position 5, estimate +3, 7 items gives 8, clamped to 6.
        int iRound2 = position2 + iEstimateScrollDistance;
        if (iRound2 < 0) {
            iRound2 = 0;
        }
        if (iRound2 >= itemCount) {
            iRound2 = itemCount - 1;
        }
        return iRound2;
    }

    /**
     * Converts a fling distance into a number of items by dividing the dominant axis by the
     * average visible item size. For example, positions 2..5 spanning 400 px give 100 px per item,
     * so 350 px rounds to 4.
     */
    public final int estimateScrollDistance(LayoutManager layoutManager, OrientationHelper orientationHelper, int i, int i2) {
        float f;
        int[] iArrComputeDistances = computeDistances(i, i2);
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            f = 1.0f;
        } else {
            int i3 = Integer.MAX_VALUE;
            View view2 = null;
            int i4 = Integer.MIN_VALUE;
            View view3 = null;
            for (int i5 = 0; i5 < childCount; i5++) {
                View childAt2 = layoutManager.getChildAt(i5);
                int position = LayoutManager.getPosition(childAt2);
                if (position != -1) {
                    if (position < i3) {
                        i3 = position;
                        view3 = childAt2;
                    }
                    if (position > i4) {
                        i4 = position;
                        view2 = childAt2;
                    }
                }
            }
            if (view3 == null || view2 == null) {
                f = 1.0f;
            } else {
                int iMin = Math.min(orientationHelper.getDecoratedStartWithMargin(view3), orientationHelper.getDecoratedStartWithMargin(view2));
                int iMax = Math.max(orientationHelper.getDecoratedEndWithMargin(view3), orientationHelper.getDecoratedEndWithMargin(view2)) - iMin;
                f = iMax == 0 ? 1.0f : (iMax * 1.0f) / ((i4 - i3) + 1);
            }
        }
        // A non-positive item size gives 0, which the caller treats as no snap.
        if (f <= 0.0f) {
            return 0;
        }
        // When both components have equal magnitude, the second one is used.
        return Math.round((Math.abs(iArrComputeDistances[0]) > Math.abs(iArrComputeDistances[1]) ? iArrComputeDistances[0] : iArrComputeDistances[1]) / f);
    }
}
