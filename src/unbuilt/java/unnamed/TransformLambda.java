/*
 * Places one placeable. It reads an optional state offset, records it on the node's layer
 * settings, aligns the inner size within the constraints, adds a fixed extra offset and places the
 * child at the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformLambda implements Function1 {
    public State offsetState;
    public ModifierNode node;
    public long constraints;
    public long innerSize;
    public Placeable placeable;
    public long offset;
    public Function1 placementAction;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        State state = this.offsetState;
        ModifierNode modifierNode = this.node;
        long extraOffset = this.offset;
        PlacementScope placementScope = (PlacementScope) obj;
        // A null offsetState counts as a zero offset.
        long stateOffset = state != null ? ((Offset) state.getValue()).packedValue : 0L;
        LayerSettings layerSettings = modifierNode.layerSettings;
        if (layerSettings != null) {
            LayerOwner owner = layerSettings.owner;
            layerSettings.isAttached();
            layerSettings.offset = stateOffset;
            if (layerSettings.isAttached()) {
                owner.getClass();
            }
            if (layerSettings.isAttached()) {
                // lastOffset is updated only while the layer settings report attached, whereas
                // offset is always written.
                layerSettings.lastOffset = stateOffset;
            }
        }
        Alignment alignment = modifierNode.alignment;
        // A null alignment contributes 0, and alignment always uses left-to-right direction here.
        long alignedOffset = Offset.plus(alignment != null ? alignment.align(this.constraints, this.innerSize, LayoutDirection.Ltr) : 0L, stateOffset);
        placementScope.trackPlacement(this.placeable);
        // Adds the extra offset to each packed component
        long position = ((long) (((int) (alignedOffset >> 32)) + ((int) (extraOffset >> 32))) << 32)
                | ((((int) (alignedOffset & 4294967295L)) + ((int) (extraOffset & 4294967295L))) & 4294967295L);
        this.placeable.placeAt(Offset.plus(position, this.placeable.apparentOffset), 0.0f, this.placementAction);
        return Unit.INSTANCE;
    }
}
