/*
 * Yields a native paint preference for one brush coat on demand; brush and index must be set
 * before get is called.
 */
package unnamed;

import androidx.ink.brush.BrushCoatNative;

public final class CopyBrushPaintPreferenceSupplier implements BrushInput {
    public BrushModel brush;
    public int index;

    @Override
    public final Object get() {
        BrushModel brush = this.brush;
        int i = this.index;
        BrushCoatNative brushCoatNative = BrushCoatNative.a;
        NativeHandle nativeHandle = brush.nativeHandle;
        DelegatedProperty property = BrushModel.$$delegatedProperties[0];
        // The native side receives the address of the brush's native handle together with the
        // index.
        return brushCoatNative.newCopyOfBrushPaintPreference(nativeHandle.address, i);
    }
}
