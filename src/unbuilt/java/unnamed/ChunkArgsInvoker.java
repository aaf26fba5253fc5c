/*
 * Kotlin one-argument function that treats its argument as ChunkUtils, passes it with the stored
 * target and index range to ChunkUtils.applyChunk, then returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChunkArgsInvoker implements Function1 {
    public int firstIndex;
    public int lastIndex;
    public LayoutPlaceable target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChunkUtils.applyChunk((ChunkUtils) obj, this.target, this.firstIndex, this.lastIndex);
        return UnitValue.INSTANCE;
    }
}
