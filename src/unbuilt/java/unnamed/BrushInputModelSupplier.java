/*
 * Produces a new native copy of the input model whose pointer comes from the public handle, which
 * must be assigned before createCopy is called.
 */
package unnamed;

import androidx.ink.brush.BrushFamilyNative;

public final class BrushInputModelSupplier implements Supplier2 {
    public BrushFamilyHandle inputModel;

    @Override
    public final Object createCopy() {
        BrushFamilyHandle handle = inputModel;
        return BrushFamilyNative.a.newCopyOfInputModel(handle.getNativePointer());
    }
}
