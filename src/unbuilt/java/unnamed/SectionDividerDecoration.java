/*
 * RecyclerView decoration that paints a drawable behind each item from the header count up to the
 * second-to-last item, picking the drawable by position. When layoutState is attached, items form
 * two columns told apart by the position helper's type. The decoration then finds each column's
 * lowest bottom and stretches the shorter column's final item to match, using group and edge
 * drawables. Otherwise it draws one column and, if outlineEnabled, clips the first decorated item
 * to the rounded outline. shouldDecorate, getDivider and isPenultimate all read header and item
 * counts from layoutState.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionDividerDecoration extends DecorationBase {

    public Drawable topEdgeDivider;
    public Drawable secondEdgeDivider;
    public Drawable groupTopDivider;
    public Drawable groupBottomDivider;
    public Drawable headDivider;
    public Drawable tailDivider;
    public Drawable middleDivider;
    public Drawable headTailDivider;

    /**
     * Must be set before drawing. It supplies the attached flag, toolbar view, header count, item
     * list and position helper.
     */
    public FeedRefreshController layoutState;

    /**
     * Doubled and added to the right edge of column-0 items. For example, 8 widens them by 16.
     */
    public int extraWidth;

    public boolean outlineEnabled;

    /**
     * Added below the item at the second-to-last position, and below the final item of each column
     * in the two-column layout.
     */
    public int dividerHeight;

    public RoundedOutlineProvider outlineProvider;

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerState state) {

        Drawable drawable;
        int position, headerIndex;
        View childAt;
        Rect bounds;
        NestedContentTracker tracker;

        FeedRefreshController controller = layoutState;
        int dividerHeight = this.dividerHeight;
        View toolbarView = controller.toolbarView;
        if (controller.isAttached) {
            // Find the first decorated child that belongs to a column.
            int index = 0;
            // If no decorated, typed child exists, index ends at the child count. The scan below
            // then does nothing, both bottoms stay 0 and hasHeadTailDivider is false.
            for (index = 0; index < parent.getChildCount(); index++) {

                childAt = parent.getChildAt(index);
                position = RecyclerView.P(childAt);
                boolean shouldDecorate = shouldDecorate(position);
                if (shouldDecorate == false) {

                    continue;
                }
                tracker = controller.refreshCoordinator.getPositionHelper();
                int i = tracker.getPositionType(childAt);
                if (i == -1) {
                    continue;
                }
                break;
            }

            // Collect the lowest bottom edge of each of the two columns.
            int bottom1 = 0;
            int bottom2 = 0;
            boolean mIsSubHeaderSection = false;
            boolean reachedPenultimate = false;
            int position2;
            int top2;
            // Stops at the first untyped child, which sets mIsSubHeaderSection, or after the
            // second-to-last position, which sets reachedPenultimate. Type 0 feeds bottom1 and all
            // other types feed bottom2.
            for (int scanIndex = index; scanIndex < parent.getChildCount(); ++scanIndex) {
                View child = parent.getChildAt(scanIndex);
                position2 = RecyclerView.P(child);
                tracker = controller.refreshCoordinator.getPositionHelper();
                top2 = tracker.getPositionType(child);
                if (top2 == -1) {
                    mIsSubHeaderSection = true;
                    break;
                } else {
                    Rect rect = new Rect();
                    RecyclerView.S(rect, child);
                    int bottom4 = rect.bottom;

                    if (top2 == 0) {
                        if (bottom4 > bottom1) {
                            bottom1 = bottom4;
                        }
                    } else if (bottom4 > bottom2) {
                        bottom2 = bottom4;
                    }

                    if (isPenultimate(position2)) {
                        reachedPenultimate = true;
                        break;
                    }
                }
            }

            // Example: column bottoms 900 and 760 give mTop 760, mBottom 900 and difference 140,
            // so the item ending at 760 is stretched to 900. If either column is empty, mTop is 0
            // and the two-column styling is off.
            int mTop = Math.min(bottom1, bottom2);
            int mBottom = Math.max(bottom1, bottom2);
            boolean hasHeadTailDivider = mTop > 0;
            int difference = mBottom - mTop;
            index = 0;
            while (index < parent.getChildCount()) {
                childAt = parent.getChildAt(index);
                int childPosition = RecyclerView.P(childAt);
                boolean shouldDecorate = shouldDecorate(childPosition);
                if (shouldDecorate == false) {
                    index++;
                    continue;
                }
                bounds = new Rect();
                RecyclerView.S(bounds, childAt);

                tracker = controller.refreshCoordinator.getPositionHelper();
                top2 = tracker.getPositionType(childAt);

                if (hasHeadTailDivider != false && top2 != -1) {

                    if (top2 == 0) {
                        // Uses the same type-0 test as the scan, so only the first column widens.
                        bounds.right += (extraWidth << 1);
                    }

                    // Stretch the shorter column down to the longer one.
                    if (mIsSubHeaderSection != false || reachedPenultimate != false) {
                        if (difference != 0) {
                            if (bounds.bottom == mTop) {
                                bounds.bottom += difference;
                            }
                        }
                    }

                    // Runs after the stretch, so the shorter column's stretched item now also
                    // equals mBottom and gains dividerHeight. Both columns therefore end at the
                    // same line.
                    if (reachedPenultimate != false) {
                        if (bounds.bottom == mBottom) {
                            bounds.bottom += dividerHeight;
                        }
                    }
                }

                // Untyped items, or any item when there is no two-column region, fall back to the
                // single-column rule.
                if (top2 == -1 || hasHeadTailDivider == false) {
                    if (isPenultimate(childPosition) == true) {
                        bounds.bottom += dividerHeight;
                    }
                }

                if (hasHeadTailDivider != false) {
                    int packageDivider = bounds.bottom;
                    // Only column-final items reach mBottom + dividerHeight. Type 0 takes
                    // groupTopDivider and the other column takes groupBottomDivider.
                    if (packageDivider == mBottom + dividerHeight) {
                        if (top2 == 0) {
                            drawable = groupTopDivider;
                        } else {
                            drawable = groupBottomDivider;
                        }

                    } else {
                        // With the toolbar shown, the first row takes the ordinary divider instead
                        // of the edge ones.
                        if (toolbarView.getVisibility() == View.VISIBLE) {
                            drawable = null;
                        } else {
                            // The first two decorated positions, one per column, take the edge
                            // drawables. For example, with 2 headers, positions 2 and 3 are the
                            // edge items.
                            headerIndex = controller.computeHeaderCount();
                            if (childPosition == headerIndex) {
                                drawable = topEdgeDivider;
                            } else {
                                if (childPosition == headerIndex + 1) {
                                    drawable = secondEdgeDivider;
                                } else {
                                    drawable = null;
                                }
                            }
                        }
                    }
                } else {
                    drawable = null;
                }

                // Any case left without a drawable uses the positional head, middle, tail or
                // head-tail choice.
                if (drawable == null) {
                    drawable = getDivider(childPosition);
                }

                drawable.setBounds(bounds);
                drawable.draw(canvas);
                index += 1;
            }
        } else {
            if (outlineEnabled) {
                RoundedOutlineProvider provider = outlineProvider;
                // With the toolbar visible, headerIndex -1 matches no child, so the loop only
                // restores children still using the rounded provider.
                if (toolbarView.getVisibility() == View.VISIBLE) {
                    headerIndex = -1;
                } else {
                    headerIndex = controller.computeHeaderCount();
                }
                // Clip only the first item to the rounded outline; at most two children change.
                int count = 0;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int childPosition = RecyclerView.P(child);
                    if (childPosition == -1) {
                        continue;
                    }
                    if (childPosition == headerIndex && shouldDecorate(childPosition)) {
                        if (child.getOutlineProvider() != provider) {
                            child.setOutlineProvider(provider);
                        }
                        if (child.getClipToOutline() != true) {
                            child.setClipToOutline(true);
                        }
                        count += 1;
                    } else if (child.getOutlineProvider() == provider) {
                        // Returns a previously clipped child to the default background outline, so
                        // recycled views do not keep rounded clipping.
                        child.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                        child.setClipToOutline(false);
                        count += 1;
                    }
                    if (count == 2) {
                        break;
                    }
                }
            }

            // Single-column pass: each decorated item draws its positional drawable, and the
            // second-to-last one extends by dividerHeight.
            for (int i = 0; i < parent.getChildCount(); ++i) {
                View child = parent.getChildAt(i);
                int childPosition = RecyclerView.P(child);
                if (shouldDecorate(childPosition) == false) {
                    continue;
                }
                bounds = new Rect();
                RecyclerView.S(bounds, child);
                if (isPenultimate(childPosition) == true) {
                    bounds.bottom += dividerHeight;
                }
                Drawable divider = getDivider(childPosition);
                divider.setBounds(bounds);
                divider.draw(canvas);

            }
        }
    }

    /**
     * True for positions from the header count up to size − 2. For example, 1 header and 10 items
     * decorate positions 1 through 8, so the last item is never decorated.
     */
    public final boolean shouldDecorate(int position) {
        FeedRefreshController controller = layoutState;
        if (position >= controller.computeHeaderCount()) {
            if (position < controller.diffHelper.items.size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * A position that is both the first after the headers and the second-to-last, meaning a lone
     * decorated item, gets headTailDivider.
     */
    public final Drawable getDivider(int position) {
        FeedRefreshController controller = layoutState;
        if (position == controller.computeHeaderCount()) {
            if (isPenultimate(position) != false) {

                return headTailDivider;
            } else {

                return headDivider;
            }
        } else {

            if (isPenultimate(position) != false) {

                return tailDivider;
            } else {

                return middleDivider;
            }
        }
    }

    /**
     * Item counts below 2 give a negative target that no real position matches.
     */
    public final boolean isPenultimate(int position) {
        return position == layoutState.diffHelper.items.size() - 2;
    }
}
