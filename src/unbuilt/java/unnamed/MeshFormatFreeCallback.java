/*
 * A function object that unboxes its argument as a long id, passes it to free on the
 * MeshFormatNative held in the inherited field V, and returns the shared unit value.
 */
package unnamed;

import androidx.ink.geometry.MeshFormatNative;

import kotlin.jvm.functions.Function1;

public final class MeshFormatFreeCallback extends hcb implements Function1 {
    public MeshFormatFreeCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id) {
        long nativeId = ((Number) id).longValue();
        ((MeshFormatNative) this.V).free(nativeId);
        return UnitValue.instance;
    }
}
