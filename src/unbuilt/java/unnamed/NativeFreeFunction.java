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
    public final Object invoke(Object obj) {
        Object obj2 = UnitValue.INSTANCE;
        Object obj3 = this.receiver;
        if (this.kind != 0) {
            long j = ((Number) obj).longValue();
            ((BrushFamilyNative) obj3).free(j);
        } else {
            long j = ((Number) obj).longValue();
            ((InputModelNative) obj3).free(j);
        }
        return obj2;
    }
}
