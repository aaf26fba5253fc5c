/*
 * Answers edge, size and padding questions about a ChildLayoutManager along one axis, so callers
 * can write layout code once for both directions. Orientation 0 reads the horizontal values (left,
 * right, width, and left and right padding and margins); any other byte reads the vertical ones.
 * The margin-aware methods cast layout params to ExtendedLayoutParams, so every child passed in
 * must carry that type. getChildStart and getChildEnd write into the shared tmpRect, so one helper
 * should not be used from several threads at once.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class LayoutOrientationHelper {
    // 0 for horizontal, otherwise vertical
    public final byte orientation;
    public final ChildLayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE means no total has been recorded yet.
     */
    public int lastTotalSpace = Integer.MIN_VALUE;
    /**
     * Scratch rectangle for getChildStart and getChildEnd; each call overwrites it.
     */
    public final Rect tmpRect = new Rect();

    public LayoutOrientationHelper(ChildLayoutManager layoutManager, byte b) {
        this.orientation = b;
        this.layoutManager = layoutManager;
    }

    /**
     * 0 gives horizontal and 1 gives vertical. Any other value goes to Failures.fail, after which
     * null is returned.
     */
    public static LayoutOrientationHelper forOrientation(ChildLayoutManager layoutManager, int i) {
        if (i == 0) {
            return new LayoutOrientationHelper(layoutManager, (byte) 0);
        }
        if (i != 1) {
            Failures.fail("invalid orientation");
            return null;
        }
        return new LayoutOrientationHelper(layoutManager, (byte) 1);
    }

    /**
     * Decorated trailing edge plus its margin: right 200 with rightMargin 8 gives 208.
     */
    public final int getDecoratedEndWithMargin(View view) {
        if (this.orientation != 0) {
            ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
            return ChildLayoutManager.getDecoratedBottom(view) + extendedLayoutParams.bottomMargin;
        }
        ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
        return ChildLayoutManager.getDecoratedRight(view) + extendedLayoutParams2.rightMargin;
    }

    /**
     * Size along the axis including both margins: width 100 with margins 4 and 6 gives 110.
     */
    public final int getDecoratedMeasurementWithMargin(View view) {
        if (this.orientation != 0) {
            ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
            return ChildLayoutManager.getDecoratedMeasuredHeight(view) + extendedLayoutParams.topMargin + extendedLayoutParams.bottomMargin;
        }
        ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
        return ChildLayoutManager.getDecoratedMeasuredWidth(view) + extendedLayoutParams2.leftMargin + extendedLayoutParams2.rightMargin;
    }

    /**
     * Same sum on the cross axis: a horizontal helper returns the height plus the top and bottom
     * margins.
     */
    public final int getDecoratedMeasurementInOtherWithMargin(View view) {
        if (this.orientation != 0) {
            ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
            return ChildLayoutManager.getDecoratedMeasuredWidth(view) + extendedLayoutParams.leftMargin + extendedLayoutParams.rightMargin;
        }
        ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
        return ChildLayoutManager.getDecoratedMeasuredHeight(view) + extendedLayoutParams2.topMargin + extendedLayoutParams2.bottomMargin;
    }

    /**
     * Decorated leading edge minus its margin: left 20 with leftMargin 8 gives 12.
     */
    public final int getDecoratedStartWithMargin(View view) {
        if (this.orientation != 0) {
            ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
            return ChildLayoutManager.getDecoratedTop(view) - extendedLayoutParams.topMargin;
        }
        ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
        return ChildLayoutManager.getDecoratedLeft(view) - extendedLayoutParams2.leftMargin;
    }

    /**
     * Full width or height of the manager, with no padding removed.
     */
    public final int getEnd() {
        if (this.orientation != 0) {
            ChildLayoutManager layoutManager = this.layoutManager;
            return layoutManager.height;
        }
        ChildLayoutManager layoutManager2 = this.layoutManager;
        return layoutManager2.width;
    }

    /**
     * Last usable position, which is the size minus the trailing padding: width 400 with
     * paddingRight 16 gives 384.
     */
    public final int getRemainingSpace() {
        if (this.orientation != 0) {
            ChildLayoutManager layoutManager = this.layoutManager;
            return layoutManager.height - layoutManager.getPaddingBottom();
        }
        ChildLayoutManager layoutManager2 = this.layoutManager;
        return layoutManager2.width - layoutManager2.getPaddingRight();
    }

    /**
     * Returns only the trailing padding amount, not a position.
     */
    public final int getEndAfterPadding() {
        if (this.orientation != 0) {
            ChildLayoutManager layoutManager = this.layoutManager;
            return layoutManager.getPaddingBottom();
        }
        ChildLayoutManager layoutManager2 = this.layoutManager;
        return layoutManager2.getPaddingRight();
    }

    /**
     * Returns the manager's widthMode or heightMode field rather than a pixel count.
     */
    public final int getTotalSpace() {
        if (this.orientation != 0) {
            ChildLayoutManager layoutManager = this.layoutManager;
            return layoutManager.heightMode;
        }
        ChildLayoutManager layoutManager2 = this.layoutManager;
        return layoutManager2.widthMode;
    }

    /**
     * Leading padding, which is where children may begin.
     */
    public final int getStartAfterPadding() {
        if (this.orientation != 0) {
            ChildLayoutManager layoutManager = this.layoutManager;
            return layoutManager.getPaddingTop();
        }
        ChildLayoutManager layoutManager2 = this.layoutManager;
        return layoutManager2.getPaddingLeft();
    }

    /**
     * Size minus both paddings: width 400 with paddings 16 and 16 gives 368.
     */
    public final int getSpaceForChildren() {
        if (this.orientation != 0) {
            ChildLayoutManager layoutManager = this.layoutManager;
            return (layoutManager.height - layoutManager.getPaddingTop()) - this.layoutManager.getPaddingBottom();
        }
        ChildLayoutManager layoutManager2 = this.layoutManager;
        return (layoutManager2.width - layoutManager2.getPaddingLeft()) - this.layoutManager.getPaddingRight();
    }

    /**
     * Change in space since lastTotalSpace was recorded: 368 now against 300 recorded gives 68.
     * With nothing recorded, the result is 0.
     */
    public final int getLayoutEndGap() {
        return Integer.MIN_VALUE == this.lastTotalSpace ? 0 : getSpaceForChildren() - this.lastTotalSpace;
    }

    /**
     * Reads the bounds from computeDecoratedBounds; unlike getDecoratedEndWithMargin, no margin is
     * added here.
     */
    public final int getChildEnd(View view) {
        if (this.orientation != 0) {
            this.layoutManager.computeDecoratedBounds(this.tmpRect, view);
            return this.tmpRect.bottom;
        }
        this.layoutManager.computeDecoratedBounds(this.tmpRect, view);
        return this.tmpRect.right;
    }

    public final int getChildStart(View view) {
        if (this.orientation != 0) {
            this.layoutManager.computeDecoratedBounds(this.tmpRect, view);
            return this.tmpRect.top;
        }
        this.layoutManager.computeDecoratedBounds(this.tmpRect, view);
        return this.tmpRect.left;
    }

    /**
     * Shifts the children along this helper's axis by i.
     */
    public final void offsetChildren(int i) {
        if (this.orientation != 0) {
            this.layoutManager.offsetChildrenVertical(i);
        } else {
            this.layoutManager.offsetChildrenHorizontal(i);
        }
    }
}
