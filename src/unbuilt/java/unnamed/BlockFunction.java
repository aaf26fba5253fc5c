/*
 * Adapts FontLoader3 to Function1. It rebuilds the PositionedValue with a null first field, keeps
 * weight, style and synthesis, and returns the value of the loaded result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockFunction implements Function1 {
    public FontLoader3 function;

    @Override
    public final Object invoke(Object p0) {
        PositionedValue positionedValue = (PositionedValue) p0;
        return function.loadTypeface(new PositionedValue(null, positionedValue.weight, positionedValue.style, positionedValue.synthesis)).getValue();
    }
}
