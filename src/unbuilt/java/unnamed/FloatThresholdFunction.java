/*
 * Suspend lambda that answers whether a float is positive. invoke copies the number into a fresh
 * instance through create and runs invokeSuspend on it, which returns a boxed Boolean.
 */
package unnamed;

public final class FloatThresholdFunction extends TypedNode implements Function2 {
    public float value;

    public FloatThresholdFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        float f = ((Number)object0).floatValue();
        return ((FloatThresholdFunction)this.create(((Continuation)object1), f)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object0) {
        FloatThresholdFunction function = new FloatThresholdFunction(2, continuation);
        function.value = ((Number)object0).floatValue();
        return function;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        float f = this.value;
        FailureWrapper.checkResult(object0);
        // The float is widened to double before the comparison. 0.0f and -0.0f give false, and
        // 0.25f gives true.
        return (double)f > 0.0;
    }
}
