/*
 * Deferred task that returns a native copy of one coat from a brush family, selected by coatIndex.
 */
package unnamed;

import androidx.ink.brush.BrushFamilyNative;

public final class BrushCopyTask implements BrushInput {
    public NativeBrushFamily brushFamily;
    public int coatIndex;

    @Override
    public final Object invoke() {
        NativeBrushFamily family = this.brushFamily;
        int index = this.coatIndex;
        // The family's native pointer is read when invoke runs, not when the task is created.
        return BrushFamilyNative.INSTANCE.newCopyOfBrushCoat(family.getNativePointer(), index);
    }
}
