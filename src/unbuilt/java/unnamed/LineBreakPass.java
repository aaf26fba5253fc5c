/*
 * Places measured children into a layout scope. A nonzero direction uses the wrapper's min
 * children and min size, and zero uses the max ones. For each non-null child it packs the child
 * and container sizes into longs, asks the alignment for an offset in left-to-right direction, and
 * places the child at that offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LineBreakPass implements Function1 {
    public final byte direction;
    public IntrinsicMeasurePolicy layout;

    public LineBreakPass(byte b) {
        direction = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IntrinsicMeasurePolicy wrapper = layout;
        // The two branches match except for which child array and size fields they read from the
        // wrapper.
        if (direction != 0) {
            ChunkUtils scope = (ChunkUtils) obj;
            MeasuredChild[] placeables = wrapper.minWidths;
            // Width in the high 32 bits, height in the low 32 bits.
            long outSize = ((long) wrapper.minCount << 32) | (wrapper.minHeight & 4294967295L);
            HorizontalDirection ld = HorizontalDirection.Ltr;
            for (MeasuredChild placeable : placeables) {
                // Null slots are skipped, so the child arrays may have gaps.
                if (placeable != null) {
                    ChildAligner alignment = wrapper.measureContext.alignment;
                    // The child is packed like the container so calculateAlignment compares like
                    // with like; for example, width 100 and height 40 give (100 << 32) | 40, and
                    // the mask stops a negative height from spilling into the width half.
                    long childSize = ((long) placeable.measuredWidth << 32) | (placeable.measuredHeight & 4294967295L);
                    long align = alignment.calculateAlignment(childSize, outSize, ld);
                    // The offset is unpacked the same way, with x from the high half and y from
                    // the low half; for example, (8 << 32) | 12 places the child at x 8, y 12.
                    ChunkUtils.placeWithOffset(scope, placeable, (int) (align >> 32), (int) (align & 4294967295L));
                }
            }
        } else {
            ChunkUtils scope2 = (ChunkUtils) obj;
            MeasuredChild[] placeables2 = wrapper.maxWidths;
            // maxCount fills the high half here, as minCount does in the other branch.
            long outSize2 = ((long) wrapper.maxCount << 32) | (wrapper.maxHeight & 4294967295L);
            HorizontalDirection ld2 = HorizontalDirection.Ltr;
            for (MeasuredChild placeable2 : placeables2) {
                if (placeable2 != null) {
                    ChildAligner alignment2 = wrapper.measureContext.alignment;
                    long childSize2 = ((long) placeable2.measuredWidth << 32) | (placeable2.measuredHeight & 4294967295L);
                    long align2 = alignment2.calculateAlignment(childSize2, outSize2, ld2);
                    ChunkUtils.placeWithOffset(scope2, placeable2, (int) (align2 >> 32), (int) (align2 & 4294967295L));
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
