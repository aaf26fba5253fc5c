/*
 * Singleton pairing two callbacks, built from FunctionPairCallback variants 0 and 1 as onSelect
 * and onDismiss, and created once when the class initializes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionPair {
    public static final FunctionPair INSTANCE;
    public Function1 onSelect;
    public Function1 onDismiss;

    static {
        FunctionPairCallback selectCallback = new FunctionPairCallback((byte) 0);
        FunctionPairCallback dismissCallback = new FunctionPairCallback((byte) 1);
        FunctionPair functionPair = new FunctionPair();
        functionPair.onSelect = selectCallback;
        functionPair.onDismiss = dismissCallback;
        INSTANCE = functionPair;
    }
}
