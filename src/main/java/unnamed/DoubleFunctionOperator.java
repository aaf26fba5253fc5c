/*
 * Adapts a boxed Kotlin one-argument function to DoubleUnaryOperator. The input is boxed as a
 * Double and passed to the function, and the Number it returns is unboxed to a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionOperator implements DoubleUnaryOperator {

    /**
     * This must be set before applyAsDouble runs, because it is invoked without a null check.
     */
    public Function1 function;
    public final byte kind;

    public DoubleFunctionOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(double value) {
        Function1 fn = this.function;
        if (kind == 0) {
            return ((Number) fn.invoke(Double.valueOf(value))).doubleValue();
        }
        return ((Number) fn.invoke(Double.valueOf(value))).doubleValue();
    }
}
