/*
 * Places the stored controller at offset (0, 0) through ChunkUtils.place, taking the ChunkUtils
 * instance from the invoke argument, and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ApplyStateLambda implements Function1 {
    public PlaceableNode controller;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaceableNode placeable = this.controller;
        ChunkUtils chunkUtils = (ChunkUtils) obj;
        ChunkUtils.place(chunkUtils, placeable, 0, 0);
        return UnitValue.INSTANCE;
    }
}
