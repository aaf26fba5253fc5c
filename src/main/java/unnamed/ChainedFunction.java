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
        switch (b) {
            case 0: {
                Function1 function12 = first;
                Function1 function1 = second;
                function12.invoke(arg);
                function1.invoke(arg);
                break;
            }
            default: {
                Function1 function14 = first;
                Function1 function1 = second;
                function14.invoke(arg);
                function1.invoke(arg);
                break;
            }
        }
        return unit;
    }
}
