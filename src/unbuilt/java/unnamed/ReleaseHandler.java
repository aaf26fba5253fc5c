/*
 * Casts its argument to BrushInputHolder, releases the held brushInput when it is non-null, and
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReleaseHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        BrushInput brush = ((BrushInputHolder) value).brushInput;
        if (brush != null) {
            brush.release();
        }
        return UnitValue.INSTANCE;
    }
}
