/*
 * Kotlin function that maps a Double through a ScaleModel in one of two directions, clamping to
 * the model's range on one side of the transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnitConverterFunction implements Function1 {
    /**
     * Must be assigned before the first invoke.
     */
    public ScaleModel model;
    public final byte mode;

    public UnitConverterFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        return a(obj);
    }

    public final Object a(Object obj) {
        ScaleModel model = this.model;
        byte mode = this.mode;
        Double d = (Double) obj;
        double result;
        // Mode 0 applies the forward transform, then clamps the output. Any other mode clamps the
        // input, then applies the inverse, whose result is not clamped. Example: with range 0..10,
        // an input of 12 in a nonzero mode gives inverseTransform(10).
        if (mode != 0) {
            result = model.inverseTransform.apply(MathUtil.clamp(d, model.minValue, model.maxValue));
        } else {
            result = MathUtil.clamp(model.forwardTransform.apply(d), model.minValue, model.maxValue);
        }
        return result;
    }
}
