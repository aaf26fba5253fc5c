/*
 * Owns a native easing-function object through a NativeBrushHandle whose release callback is bound
 * to the native free function. The pointer getter reads the handle's stored pointer. The accessor
 * array and the shared cache are class-wide statics.
 */
package unnamed;

import androidx.ink.brush.behavior.EasingFunctionNative;

public abstract class EasingFunctionHolder {
    public static final BrushTipType[] nativePointerAccessors = {new SyntheticJavaProperty(EasingFunctionHolder.class, "getNativePointer$ink_brush()J")};
    public static final EasingFunctionCompanion sharedCache = new EasingFunctionCompanion();
    public final NativeBrushHandle nativeRef;

    public EasingFunctionHolder(Supplier2 supplier) {
        // The supplier is handed to the handle, and the callback is bound to
        // EasingFunctionNative's free(J)V.
        this.nativeRef = new NativeBrushHandle(supplier, new EasingFunctionFreeCallback(1, EasingFunctionNative.a, EasingFunctionNative.class, "free", "free(J)V", 0));
    }

    public final long getNativePointer$ink_brush() {
        BrushTipType accessor = nativePointerAccessors[0];
        return this.nativeRef.pointer;
    }
}
