/*
 * Callable reference that frees a native brush tip: apply unboxes the argument as a long pointer,
 * calls free on the bound receiver and returns the unit value.
 */
package unnamed;

import androidx.ink.brush.BrushTipNative;

import kotlin.jvm.functions.Function1;

public final class BrushTipFreeAction extends FunctionReferenceBase implements Function1 {
    @Override
    public final Object apply(Object o) {
        long brushTipCpuPtr = ((Number) o).longValue();
        ((BrushTipNative) ((CallableReferenceBase) (Object) this).receiver).free(brushTipCpuPtr);
        return UnitValue.INSTANCE;
    }

    public BrushTipFreeAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
