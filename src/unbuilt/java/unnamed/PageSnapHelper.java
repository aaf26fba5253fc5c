/*
 * Chooses a fling target for a paged list. It first takes the current snap view's position, then
 * adds an item count estimated from fling velocity. estimateScrollDistance turns the fling
 * distance from computeDistances into items, using the average size of the attached children. The
 * horizontal estimate is capped by maxSnapDistance. The sign is flipped for reversed layouts, and
 * the result is clamped to a valid index.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class PageSnapHelper extends CenterSnapHelper {
    /**
     * This is static, so every constructor call overwrites it for all instances, and the last
     * value set applies everywhere.
     */
    public static int maxSnapDistance = Integer.MAX_VALUE;

    public PageSnapHelper(int maxDistance) {
        maxSnapDistance = maxDistance;
    }

    @Override // unnamed.CenterSnapHelper
    public final int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount;
        PointF pointF;
        int verticalDistance;
        // -1 means no snap target: returned when the layout manager gives no scroll vector or has
        // no items.
        if (!(layoutManager instanceof ScrollVectorProvider) || (itemCount = layoutManager.getItemCount()) == 0) {
            return -1;
        }
        View viewFindSnapView = findSnapView(layoutManager);
        if (viewFindSnapView == null) {
            return -1;
        }
        int snapPosition = LayoutManager.getPosition(viewFindSnapView);
        // The scroll vector toward the last item shows the layout direction; a negative component
        // flips the sign of the estimate on that axis.
        if (snapPosition == -1 || (pointF = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1)) == null) {
            return -1;
        }
        int estimatedDistance = 0;
        if (layoutManager.canScrollHorizontally()) {
            estimatedDistance = estimateScrollDistance(layoutManager, new OrientationHelper(layoutManager, (byte) 0), velocityX, 0);
            int maxDistance = maxSnapDistance;
            // Clamp to plus or minus maxSnapDistance. For example, with a cap of 1, an estimate of
            // 3 becomes 1 and an estimate of -4 becomes -1.
            if (estimatedDistance > maxDistance) {
                estimatedDistance = maxDistance;
            }
            if (estimatedDistance < (-maxDistance)) {
                estimatedDistance = -maxDistance;
            }
            if (pointF.x < 0.0f) {
                estimatedDistance = -estimatedDistance;
            }
        }
        if (layoutManager.canScrollVertically()) {
            verticalDistance = estimateScrollDistance(layoutManager, new OrientationHelper(layoutManager, (byte) 1), 0, velocityY);
            if (pointF.y < 0.0f) {
                verticalDistance = -verticalDistance;
            }
        } else {
            verticalDistance = 0;
        }
        // When vertical scrolling is possible, the vertical estimate replaces the horizontal one.
        if (layoutManager.canScrollVertically()) {
            estimatedDistance = verticalDistance;
        }
        // A zero estimate returns -1 instead of the current position.
        if (estimatedDistance == 0) {
            return -1;
        }
        // For example, a snap position of 5, a distance of 2 and 6 items gives 7, which is clamped
        // to 5. A distance of -9 gives -4, which becomes 0.
        int targetPosition = snapPosition + estimatedDistance;
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1;
        }
        return targetPosition;
    }

    public final int estimateScrollDistance(LayoutManager layoutManager, OrientationHelper orientationHelper, int velocityX, int velocityY) {
        float distancePerChild;
        // computeDistances gives one distance per axis. The one with the larger magnitude is used
        // at the end, and the vertical one wins ties.
        int[] distances = computeDistances(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            distancePerChild = 1.0f;
        } else {
            int minPosition = Integer.MAX_VALUE;
            View lastView = null;
            int maxPosition = Integer.MIN_VALUE;
            View firstView = null;
            // Finds the attached children with the lowest and highest adapter positions, skipping
            // any child whose position is -1.
            for (int i = 0; i < childCount; i++) {
                View childAt2 = layoutManager.getChildAt(i);
                int position = LayoutManager.getPosition(childAt2);
                if (position != -1) {
                    if (position < minPosition) {
                        minPosition = position;
                        firstView = childAt2;
                    }
                    if (position > maxPosition) {
                        maxPosition = position;
                        lastView = childAt2;
                    }
                }
            }
            if (firstView == null || lastView == null) {
                distancePerChild = 1.0f;
            } else {
                int iMin = Math.min(orientationHelper.getDecoratedStartWithMargin(firstView), orientationHelper.getDecoratedStartWithMargin(lastView));
                int iMax = Math.max(orientationHelper.getDecoratedEndWithMargin(firstView), orientationHelper.getDecoratedEndWithMargin(lastView)) - iMin;
                // Average pixels per item over the spanned positions. For example, positions 3 to
                // 5 with starts 0 and 400 and ends 200 and 600 give 600 / 3 = 200. A zero span
                // falls back to 1.
                distancePerChild = iMax == 0 ? 1.0f : (iMax * 1.0f) / ((maxPosition - minPosition) + 1);
            }
        }
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // For example, distances of 450 and 0 with 200 per child give round(2.25) = 2 items.
        return Math.round((Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1]) / distancePerChild);
    }
}
