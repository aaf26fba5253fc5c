/*
 * Kotlin one-argument function that frees a native handle: invoke forwards to a, which converts
 * the Number argument to a long, passes it to free on the object in V cast to BrushTipNative, and
 * returns the Unit instance.
 */
package unnamed;

import androidx.ink.brush.BrushTipNative;

import kotlin.jvm.functions.Function1;

public final class BrushTipFreeFunction extends hcb implements Function1 {
    public BrushTipFreeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        return a(value);
    }

    public final Object a(Object value) {
        long handle = ((Number) value).longValue();
        ((BrushTipNative) V).free(handle);
        return UnitValue.instance;
    }
}
