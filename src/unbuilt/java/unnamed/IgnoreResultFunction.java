/*
 * Function that casts its argument to ChunkUtils, so any other type fails, and always returns the
 * Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IgnoreResultFunction implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ChunkUtils chunkUtils = (ChunkUtils) o;
        return UnitValue.INSTANCE;
    }
}
