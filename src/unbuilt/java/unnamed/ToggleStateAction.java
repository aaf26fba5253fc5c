/*
 * Given a ChunkUtils placement scope, places the held MeasuredElement at offset 0, 0 and returns
 * the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function1 {
    public MeasuredElement state;

    @Override
    public final Object invoke(Object object) {
        MeasuredElement placeable = this.state;
        ChunkUtils.place((ChunkUtils) object, placeable, 0, 0);
        return UnitValue.INSTANCE;
    }
}
