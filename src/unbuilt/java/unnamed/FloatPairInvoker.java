/*
 * Adapts a two-argument call to ScaleCalculator.apply by unboxing both arguments as Floats, then
 * returns Unit.
 */
package unnamed;

public final class FloatPairInvoker implements BinaryFunction {

    public ScaleCalculator animation;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        animation.apply(((Float) obj).floatValue(), ((Float) obj2).floatValue());
        return UnitValue.INSTANCE;
    }
}
