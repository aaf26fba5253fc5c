/*
 * Function1 that casts its argument to GraphicsLayerState and always returns UnitValue.INSTANCE
 * without using it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReturnUnitFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
        return UnitValue.INSTANCE;
    }
}
