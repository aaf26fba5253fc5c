/*
 * Layout policy that stacks children on top of each other. Every child is measured with the same
 * constraints, and the layout takes the largest child width and largest child height. Each
 * intrinsic size is the largest of the children's matching intrinsic sizes, and 0 when there are
 * no children. The measured size is packed into stateHolder. A lookahead pass always publishes it
 * and sets sizeFixed, so later ordinary passes stop overwriting the lookahead size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasurePolicy implements MeasurePolicy {
    /**
     * Receives the packed width and height from measure.
     */
    public MeasureStateHolder stateHolder;
    /**
     * Set by the first lookahead pass; nothing here resets it.
     */
    public boolean sizeFixed;

    @Override
    public final int maxIntrinsicWidth(LayoutAware owner, List measurables, int height) {
        int max;
        // The list must be a MeasurableList or the cast throws.
        MeasurableList list = (MeasurableList) measurables;
        if (list.items.isEmpty()) {
            max = 0;
        } else {
            // The first child seeds max and the loop covers indices 1 to last inclusive; with one
            // child last is 0 and the loop is skipped. Example: widths 40, 90, 60 give 90.
            max = ((ValueAccessor) list.get(0)).maxIntrinsicWidth(height);
            int last = ListUtils.lastIndex(measurables);
            if (1 <= last) {
                int i = 1;
                while (true) {
                    int w = ((ValueAccessor) list.get(i)).maxIntrinsicWidth(height);
                    if (w > max) {
                        max = w;
                    }
                    if (i == last) {
                        break;
                    }
                    ++i;
                }
            }
        }
        return max;
    }

    @Override
    public final MeasureResult measure(BitmapRequestFactory scope, List measurables, long constraints) {
        MeasureStateHolder holder = this.stateHolder;
        ArrayList placeables = new ArrayList(measurables.size());
        int maxWidth = 0;
        int maxHeight = 0;
        // Constraints are passed through unchanged to every child.
        for (int i = 0, n = measurables.size(); i < n; ++i) {
            Placeable p = ((ValueAccessor) measurables.get(i)).measure(constraints);
            int w = p.width;
            int h = p.height;
            if (w > maxWidth) {
                maxWidth = w;
            }
            if (h > maxHeight) {
                maxHeight = h;
            }
            placeables.add(p);
        }
        if (scope.isLookingAhead()) {
            this.sizeFixed = true;
            // Width goes in the high 32 bits and height in the low 32; the mask keeps a negative
            // height from sign-extending. Example: 3 by 5 packs to 0x0000000300000005.
            long packed = ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
            holder.state.setValue(MergeItem.of(packed));
        } else if (!this.sizeFixed) {
            long packed = ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
            holder.state.setValue(MergeItem.of(packed));
        }
        PlaceableHolder holder2 = new PlaceableHolder();
        holder2.placeables = placeables;
        // Children of 100x20 and 50x80 give a 100x80 layout, with placeables kept in child order.
        return scope.createRequest(maxWidth, maxHeight, PlacementAlignment.EMPTY, holder2);
    }

    @Override
    public final int minIntrinsicWidth(LayoutAware owner, List measurables, int height) {
        int max;
        MeasurableList list = (MeasurableList) measurables;
        // Same max-over-children scan as maxIntrinsicWidth, using each child's minimum width.
        if (list.items.isEmpty()) {
            max = 0;
        } else {
            max = ((ValueAccessor) list.get(0)).minIntrinsicWidth(height);
            int last = ListUtils.lastIndex(measurables);
            if (1 <= last) {
                int i = 1;
                while (true) {
                    int w = ((ValueAccessor) list.get(i)).minIntrinsicWidth(height);
                    if (w > max) {
                        max = w;
                    }
                    if (i == last) {
                        break;
                    }
                    ++i;
                }
            }
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutAware owner, List measurables, int width) {
        int max;
        MeasurableList list = (MeasurableList) measurables;
        // Same scan for maximum heights at the given width.
        if (list.items.isEmpty()) {
            max = 0;
        } else {
            max = ((ValueAccessor) list.get(0)).maxIntrinsicHeight(width);
            int last = ListUtils.lastIndex(measurables);
            if (1 <= last) {
                int i = 1;
                while (true) {
                    int h = ((ValueAccessor) list.get(i)).maxIntrinsicHeight(width);
                    if (h > max) {
                        max = h;
                    }
                    if (i == last) {
                        break;
                    }
                    ++i;
                }
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicHeight(LayoutAware owner, List measurables, int width) {
        int max;
        MeasurableList list = (MeasurableList) measurables;
        // The result is the largest child minimum height, matching measure, which takes the
        // tallest child.
        if (list.items.isEmpty()) {
            max = 0;
        } else {
            max = ((ValueAccessor) list.get(0)).minIntrinsicHeight(width);
            int last = ListUtils.lastIndex(measurables);
            if (1 <= last) {
                int i = 1;
                while (true) {
                    int h = ((ValueAccessor) list.get(i)).minIntrinsicHeight(width);
                    if (h > max) {
                        max = h;
                    }
                    if (i == last) {
                        break;
                    }
                    ++i;
                }
            }
        }
        return max;
    }
}
