/*
 * Holds per-section layout state: offsets, gap, padding, measured size, the child params list and
 * a parent link. The static measureChild and computeAlignmentOffset use stored values when they
 * are not -1, and otherwise measure the view through the context's OrientationHelper.
 * clearItemReferences drops view references up the whole parent chain.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class SectionLayout {
    public int endOffset;
    public int gap;
    public ArrayList items;
    public int measuredSize;
    public int padding;
    public SectionHelper helper;
    public boolean isChanged;
    public SectionLayout parent;
    public int startOffset;

    public static int measureChild(LayoutContext context, ChildLayoutParams params, View view) {
        OrientationHelper helper = context.orientationHelper;
        // A stored value of -1 means not yet known, so the view is measured across the layout axis
        // with margins. Any other value is returned as is.
        int output = params.position;
        return output == -1 ? helper.getDecoratedMeasurementInOtherWithMargin(view) : output;
    }

    public final int getLastItemIndex() {
        // Returns the viewType of the last item, or -1 when the list is empty.
        return this.items.isEmpty() ? -1 : ((ChildLayoutParams) CollectionUtils.last(this.items)).viewType;
    }

    /**
     * Nulls the view in each item, then repeats for every ancestor through parent. A null item
     * list is skipped, but the ancestors are still cleared.
     */
    public final void clearItemReferences() {
        ArrayList l = this.items;
        if (l != null) {
            Iterator it = l.iterator();
            while (it.hasNext()) {
                ((ChildLayoutParams) it.next()).view = null;
            }
        }
        SectionLayout parentLayout = this.parent;
        if (parentLayout != null) {
            parentLayout.clearItemReferences();
        }
    }

    /**
     * Returns the child's offset within endOffset. Ordinal 1 aligns to the end unless direction is
     * -1. Ordinal 2 aligns to the end only when direction is -1. Any other ordinal centers the
     * child. Example: endOffset 100 and size 40 give 30 when centered, and 60 or 0 at the ends.
     */
    public final int computeAlignmentOffset(LayoutContext context, ChildLayoutParams params, int direction) {
        OrientationHelper helper = context.orientationHelper;
        int endOffset = this.endOffset;
        int size = params.index;
        // -1 means no cached size, so the view is measured along the axis with margins.
        if (size == -1) {
            size = helper.getDecoratedMeasurementWithMargin(params.view);
        }
        int alignment = Alignments.ordinal(context.alignment);
        if (alignment != 1) {
            if (alignment != 2) {
                // Centered.
                return (endOffset - size) / 2;
            }
            if (direction == -1) {
                return 0;
            }
        } else if (direction != -1) {
            return 0;
        }
        return endOffset - size;
    }
}
