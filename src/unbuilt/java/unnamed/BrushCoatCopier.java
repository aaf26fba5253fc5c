/*
 * Supplies a new native copy of the brush tip behind the holder model, by passing the model's
 * native handle pointer to the shared BrushCoatNative instance.
 */
package unnamed;

import androidx.ink.brush.BrushCoatNative;

public final class BrushCoatCopier implements Supplier2 {
    public BrushModel holder;

    @Override
    public final Object get() {
        BrushModel model = holder;
        BrushCoatNative instance = BrushCoatNative.a;
        NativeBrushHandle handle = model.nativeHandle;
        DelegatedProperty property = BrushModel.delegatedProperties[0];
        return instance.newCopyOfBrushTip(handle.nativePointer);
    }
}
