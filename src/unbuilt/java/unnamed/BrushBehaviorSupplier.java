/*
 * On each call, supplies a new copy of the brush behavior at behaviorIndex in the held brush tip,
 * made through the native brush tip bridge.
 */
package unnamed;

import androidx.ink.brush.BrushTipNative;

public final class BrushBehaviorSupplier implements Supplier2 {
    public BrushTipWrapper behaviorHolder;
    public int behaviorIndex;

    @Override
    public final Object copyBrushBehavior() {
        BrushTipWrapper brushTip = this.behaviorHolder;
        int index = this.behaviorIndex;
        return BrushTipNative.INSTANCE.newCopyOfBrushBehavior(brushTip.getNativePointer3(), index);
    }
}
