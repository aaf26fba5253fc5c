package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FixedSizePolicy implements MeasurePolicy {
    public static final FixedSizePolicy INSTANCE = new FixedSizePolicy();
    public static final Function1 BLOCK = new EmptyPlacementBlock();

    @Override // MeasurePolicy
    public final MeasureResult measure(
            BitmapRequestFactory scope, List list, long j2) {
        int i = ConstraintUtils.getMaxWidth(j2);
        int h = ConstraintUtils.getMaxHeight(j2);
        Function1 function1 = BLOCK;
        return scope.createRequest(i, h, PlacementAlignment.INSTANCE, function1);
    }
}
