/*
 * Function bound to a native wrapper receiver that frees a native handle: kind 0 calls
 * InputModelNative.free, any other kind calls BrushFamilyNative.free, and both return the unit
 * value.
 */
package unnamed;

import androidx.ink.brush.BrushFamilyNative;
import androidx.ink.brush.InputModelNative;

import kotlin.jvm.functions.Function1;

public final class NativeFreeFunction extends FunctionBase implements Function1 {
    public final byte kind;

    public NativeFreeFunction(int arity, Object target, Class owner, String name, String sig, int flag, byte kind) {
        super(arity, target, owner, name, sig, flag);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object handleValue) {
        Object unit = UnitValue.INSTANCE;
        Object target = this.receiver;
        if (this.kind != 0) {
            // The handle arrives as any boxed Number and is read as its long value; the receiver
            // must match the kind, or the cast fails.
            long handle = ((Number) handleValue).longValue();
            ((BrushFamilyNative) target).free(handle);
        } else {
            long handle = ((Number) handleValue).longValue();
            ((InputModelNative) target).free(handle);
        }
        return unit;
    }
}
