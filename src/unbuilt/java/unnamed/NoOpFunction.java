/*
 * Casts its argument to ChunkUtils and returns the unit value. A non-null argument of another type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChunkUtils chunkUtils = (ChunkUtils) obj;
        return UnitValue.INSTANCE;
    }
}
