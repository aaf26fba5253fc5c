/*
 * A placement callback that offsets the measured child along the scroll axis by the current scroll
 * value, clamped to 0..maxScroll and then negated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollCallback implements Function1 {
    public IntrinsicWidthModifier node;
    public int maxScroll;
    public Placeable placeable;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChunkUtils chunkUtils = (ChunkUtils) obj;
        Placeable placeable = this.placeable;
        int m = this.node.scrollState.valueState.getIntValue();
        if (m < 0) {
            m = 0;
        }
        int i = this.maxScroll;
        // For example, a scroll of 120 with maxScroll 100 gives an offset of -100, and a negative
        // scroll gives 0.
        int min = -(m <= i ? m : i);
        // The scroll offset goes on the y axis when vertical, else on the x axis.
        int x;
        if (this.node.isVertical) {
            x = 0;
        } else {
            x = min;
            min = 0;
        }
        // The in-scroll flag stays set only while this one child is placed.
        chunkUtils.inScrollPlacement = true;
        ChunkUtils.placeRelative(chunkUtils, placeable, x, min);
        chunkUtils.inScrollPlacement = false;
        return UnitValue.INSTANCE;
    }
}
