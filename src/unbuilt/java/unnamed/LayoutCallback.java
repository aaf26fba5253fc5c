/*
 * Function1 that passes target, index and count, with its ChunkUtils argument, to ChunkUtils.place
 * and returns UnitValue.INSTANCE. All three fields must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutCallback implements Function1 {
    public LayoutPlaceable target;
    public int index;
    public int count;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutPlaceable placeable = this.target;
        int index = this.index;
        int count = this.count;
        ChunkUtils.place((ChunkUtils) obj, placeable, index, count);
        return UnitValue.INSTANCE;
    }
}
