/*
 * Returns a new copy of the node with the stored id from the native brush behavior that the
 * owner's handle points to.
 */
package unnamed;

import androidx.ink.brush.BrushBehaviorNative;

public final class BrushBehaviorCopySupplier implements BrushInput {
    public BrushBehaviorHolder owner;
    /**
     * Both fields must be set before get is called.
     */
    public int nodeId;

    @Override
    public final Object get() {
        BrushBehaviorHolder owner = this.owner;
        int nodeId = this.nodeId;
        BrushBehaviorNative nativeApi = BrushBehaviorNative.a;
        NativeBrushHandle handle = owner.nativeHandle;
        BrushTipType firstProperty = BrushBehaviorHolder.PROPERTIES[0];
        return nativeApi.newCopyOfNode(handle.pointer, nodeId);
    }
}
