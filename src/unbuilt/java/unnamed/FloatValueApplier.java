/*
 * Coroutine-style lambda that reads a float from a ValueSource and applies it as the scale of a
 * ScaleCalculator. combine builds a new instance that carries its arguments, runs that instance's
 * body at once, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class FloatValueApplier extends p3r implements ValueCombiner {
    public Object target;
    public Object source;
    public Object argument;

    @Override
    public final Object combine(Object arg0, Object arg1, Object arg2, Object arg3) {
        ScaleCalculator calculator = (ScaleCalculator) arg0;
        ValueSource valueSource = (ValueSource) arg1;
        uk6 continuation = (uk6) arg3;
        // Each call gets its own instance, so the captured target, source and argument belong to
        // that call only.
        FloatValueApplier lambda = new FloatValueApplier(4, continuation);
        lambda.target = calculator;
        lambda.source = valueSource;
        lambda.argument = arg2;
        UnitValue unit = UnitValue.INSTANCE;
        lambda.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        ScaleCalculator calculator = (ScaleCalculator) this.target;
        ValueSource valueSource = (ValueSource) this.source;
        Object value = this.argument;
        // rethrowFailure runs on the incoming result before the value source is read.
        FailureWrapper.rethrowFailure(result);
        float scale = valueSource.read(value);
        // NaN means the calculator's scale is left as it was; any other float, infinities
        // included, is applied.
        if (!Float.isNaN(scale)) {
            ScaleCalculator.setScale(calculator, scale);
        }
        return UnitValue.INSTANCE;
    }

    public FloatValueApplier(int arity, uk6 completion) {
        super(arity, completion);
    }
}
