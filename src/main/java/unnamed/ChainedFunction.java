/*
 * Runs two one-argument functions for their side effects: invoke passes its argument to first and
 * then to second, discards both results and returns the shared unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Chain of two functions. */
public final class ChainedFunction implements Function1 {
    public Function1 first;
    public Function1 second;
    public final byte kind;

    public ChainedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Both branches call first before second with the same argument, so kind does not change
        // the behaviour here.
        switch (b) {
            case 0: {
                Function1 firstFunction = first;
                Function1 secondFunction = second;
                firstFunction.invoke(arg);
                secondFunction.invoke(arg);
                break;
            }
            default: {
                Function1 firstFunction = first;
                Function1 secondFunction = second;
                firstFunction.invoke(arg);
                secondFunction.invoke(arg);
                break;
            }
        }
        return unit;
    }
}
