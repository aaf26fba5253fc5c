/*
 * Measure policy shared through one instance that holds no state. Each child is measured with the
 * incoming constraints unchanged. The layout size is the width and height ConstraintUtils derives
 * from those constraints, and the placeables, in child order, go into the placement block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlexMeasurePolicy implements LayoutMeasurer {
    public static final FlexMeasurePolicy instance = new FlexMeasurePolicy();

    @Override
    public final LayoutResult measure(BitmapRequestFactory scope, List measurables, long constraints) {
        int count = measurables.size();
        List placeables = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            ValueAccessor next = (ValueAccessor) measurables.get(i);
            placeables.add(next.getValueAt(constraints));
        }
        int width = ConstraintUtils.width(constraints);
        int height = ConstraintUtils.height(constraints);
        PlacementBlock layoutBlock = new PlacementBlock();
        layoutBlock.placeables = placeables;
        return scope.createRequest(width, height, PlacementAlignment.DEFAULT, layoutBlock);
    }
}
