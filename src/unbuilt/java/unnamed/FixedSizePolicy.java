/*
 * Measure policy that ignores its children and sizes the layout to the maximum width and height
 * the constraints allow, using the shared alignment and a shared EmptyPlacementBlock. One shared
 * INSTANCE is exposed.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FixedSizePolicy implements MeasurePolicy {
    public static final FixedSizePolicy INSTANCE = new FixedSizePolicy();
    public static final Function1 BLOCK = new EmptyPlacementBlock();

    @Override // MeasurePolicy
    public final MeasureResult measure(
            BitmapRequestFactory scope, List list, long constraints) {
        int maxWidth = ConstraintUtils.getMaxWidth(constraints);
        int maxHeight = ConstraintUtils.getMaxHeight(constraints);
        return scope.createRequest(maxWidth, maxHeight, PlacementAlignment.INSTANCE, BLOCK);
    }
}
