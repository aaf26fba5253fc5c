/*
 * Snaps a scrolling list so that the child nearest the viewport centre ends up centred.
 * findSnapView picks that child along the scrollable axis. calculateDistanceToFinalSnap gives the
 * pixel offset from the child's centre to the viewport centre on each axis. findTargetSnapPosition
 * turns fling velocity into a number of items to move from the snap child. AxisHelper instances
 * are cached per axis and rebuilt whenever a different layout manager is passed in.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public abstract class CenterSnapHelper extends SnapHelperBase {
    public AxisHelper verticalHelper;
    public AxisHelper horizontalHelper;

    /**
     * Scans the attached children and returns the one whose decorated centre is closest to the
     * viewport centre, or null when there are none. On a tie the earlier child is kept, because
     * only a strictly smaller distance replaces the current best.
     */
    public static View findCenterView(ListLayoutManager layoutManager, AxisHelper axisHelper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount != 0) {
            int startAfterPadding = axisHelper.getStartAfterPadding();
            // Example: a start padding of 16 and a total space of 1000 give a centre of 516.
            int center = axisHelper.getTotalSpace() / 2 + startAfterPadding;
            int minDistance = Integer.MAX_VALUE;
            for (int i2 = 0; i2 < childCount; i2++) {
                View child = layoutManager.getChildAt(i2);
                int start = axisHelper.getDecoratedStart(child);
                // A child that starts at 400 and measures 200 has its centre at 500, so its
                // distance is |500 - 516| = 16.
                int distance = Math.abs(axisHelper.getDecoratedMeasurement(child) / 2 + start - center);
                if (distance < minDistance) {
                    view = child;
                    minDistance = distance;
                }
            }
        }
        return view;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(ListLayoutManager layoutManager, View view) {
        // Index 0 holds the horizontal offset and index 1 the vertical one. A positive value means
        // the child's centre lies past the viewport centre, and an axis that cannot scroll gets 0.
        int[] iArr = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            AxisHelper horizontalHelper = getHorizontalHelper(layoutManager);
            int start = horizontalHelper.getDecoratedStart(view);
            int childCenter = horizontalHelper.getDecoratedMeasurement(view) / 2 + start;
            int startAfterPadding = horizontalHelper.getStartAfterPadding();
            iArr[0] = childCenter - (horizontalHelper.getTotalSpace() / 2 + startAfterPadding);
        } else {
            iArr[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            AxisHelper verticalHelper = getVerticalHelper(layoutManager);
            int start = verticalHelper.getDecoratedStart(view);
            int childCenter = verticalHelper.getDecoratedMeasurement(view) / 2 + start;
            int startAfterPadding = verticalHelper.getStartAfterPadding();
            iArr[1] = childCenter - (verticalHelper.getTotalSpace() / 2 + startAfterPadding);
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    @Override
    public View findSnapView(ListLayoutManager layoutManager) {
        // Vertical scrolling takes precedence when both axes scroll, and the result is null when
        // neither does.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(ListLayoutManager layoutManager, int velocityX, int velocityY) {
        // Returns -1 when the manager cannot report a scroll vector, has no items, or yields no
        // snap child with a valid position.
        if (!(layoutManager instanceof ScrollVectorSource)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return -1;
        }
        int position = ListLayoutManager.getPosition(snapView);
        if (position == -1) {
            return -1;
        }
        int lastPosition = itemCount - 1;
        // The vector toward the last item gives the direction in which positions grow. A negative
        // component flips the sign of the offset so that the item count follows position order.
        PointF vector = ((ScrollVectorSource) layoutManager).computeScrollVectorForPosition(lastPosition);
        if (vector == null) {
            return -1;
        }
        int calculateSnapOffset;
        if (layoutManager.canScrollHorizontally()) {
            calculateSnapOffset = calculateSnapOffset(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);
            if (vector.x < 0.0f) {
                calculateSnapOffset = -calculateSnapOffset;
            }
        } else {
            calculateSnapOffset = 0;
        }
        int calculateSnapOffset2;
        if (layoutManager.canScrollVertically()) {
            calculateSnapOffset2 = calculateSnapOffset(layoutManager, getVerticalHelper(layoutManager), 0, velocityY);
            if (vector.y < 0.0f) {
                calculateSnapOffset2 = -calculateSnapOffset2;
            }
        } else {
            calculateSnapOffset2 = 0;
        }
        // When both axes scroll, the vertical offset replaces the horizontal one.
        if (layoutManager.canScrollVertically()) {
            calculateSnapOffset = calculateSnapOffset2;
        }
        // A fling too short to cover one whole item produces no target.
        if (calculateSnapOffset == 0) {
            return -1;
        }
        // The target is clamped to the item range. With 100 items, snap position 3 plus an offset
        // of -5 gives 0, and an offset of +200 gives 99.
        int targetPosition = position + calculateSnapOffset;
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        return targetPosition >= itemCount ? lastPosition : targetPosition;
    }

    /**
     * Estimates how many items a fling covers. It takes whichever component of
     * calculateScrollDistance's result has the larger magnitude and divides it by the average item
     * size of the attached children.
     */
    public final int calculateSnapOffset(ListLayoutManager layoutManager, AxisHelper axisHelper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        // The default size of 1 applies when there are no children or their span is zero, which
        // makes the offset equal to the raw distance.
        float itemSize = 1.0f;
        if (childCount != 0) {
            View firstView = null;
            int maxPosition = Integer.MIN_VALUE;
            int minPosition = Integer.MAX_VALUE;
            View lastView = null;
            for (int i3 = 0; i3 < childCount; i3++) {
                View child = layoutManager.getChildAt(i3);
                int position = ListLayoutManager.getPosition(child);
                if (position != -1) {
                    if (position < minPosition) {
                        firstView = child;
                        minPosition = position;
                    }
                    if (position > maxPosition) {
                        lastView = child;
                        maxPosition = position;
                    }
                }
            }
            // The span runs from the smaller start to the larger end of the lowest- and
            // highest-position children and is divided by the number of positions between them.
            // Example: positions 4 to 7 spanning 0 to 400 give 100 per item, so a distance of 250
            // rounds to 3.
            if (firstView != null && lastView != null) {
                int min = Math.min(axisHelper.getDecoratedStart(firstView), axisHelper.getDecoratedStart(lastView));
                int max = Math.max(axisHelper.getDecoratedEnd(firstView), axisHelper.getDecoratedEnd(lastView)) - min;
                if (max != 0) {
                    itemSize = (max * 1.0f) / ((maxPosition - minPosition) + 1);
                }
            }
        }
        // On equal magnitudes the second component, distances[1], is used, and a non-positive item
        // size yields 0.
        return !(itemSize <= 0.0f) ? Math.round((Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1]) / itemSize) : 0;
    }

    public final AxisHelper getHorizontalHelper(ListLayoutManager layoutManager) {
        AxisHelper axisHelper = this.horizontalHelper;
        // The helper is rebuilt when none is cached or the cached one belongs to another layout
        // manager.
        if (axisHelper == null || axisHelper.layoutManager != layoutManager) {
            axisHelper = new AxisHelper(layoutManager, (byte) 0);
            this.horizontalHelper = axisHelper;
        }
        return axisHelper;
    }

    public final AxisHelper getVerticalHelper(ListLayoutManager layoutManager) {
        AxisHelper axisHelper = this.verticalHelper;
        if (axisHelper == null || axisHelper.layoutManager != layoutManager) {
            axisHelper = new AxisHelper(layoutManager, (byte) 1);
            this.verticalHelper = axisHelper;
        }
        return axisHelper;
    }
}
