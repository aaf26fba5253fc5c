/*
 * Placement block for a layout node whose position comes from an anchored-drag state: called with
 * a placement scope, it picks an offset and places the held placeable along the node's
 * orientation. During lookahead the offset is the anchor position of the current target value;
 * otherwise it is the live offset value. A NaN offset means no usable position, so instead of
 * placing anything it throws an exception whose message records the lookahead flags, the anchors
 * and the target value. Any throwable from the block is rethrown unchanged through rethrow.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableUninitializedException;

import kotlin.jvm.functions.Function1;

public final class AnchoredDragLayoutBlock implements Function1 {
    public AnchoredLayoutNode state;
    public BitmapRequestFactory scope;
    public m2l placeable;

    @Override
    public final Object invoke(Object obj) {
        return a(obj);
    }

    public final Object a(Object obj) {
        try {
            LayoutAware delegateBlock = this.scope;
            AnchoredLayoutNode node = this.state;
            m2l placeable2 = this.placeable;
            ChunkUtils chunkUtils = (ChunkUtils) obj;
            boolean lookingAheadForOffset = delegateBlock.isLookingAhead();
            FlingScaleInfo flingScaleInfo = node.anchoredState;
            float offset;
            // In lookahead the target value's anchor position is used, not the in-progress drag
            // offset.
            if (lookingAheadForOffset) {
                offset = flingScaleInfo.getAnchors().positionOf(node.anchoredState.targetValueState.getValue());
            } else {
                offset = flingScaleInfo.offsetState.currentValue();
            }
            boolean isLookingAhead = delegateBlock.isLookingAhead();
            if (!Float.isNaN(offset)) {
                float y = 0.0f;
                // The offset is mirrored only for orientation 2 in a right-to-left layout, e.g. an
                // offset of 40 becomes x = -40; every other case keeps the sign.
                float direction = (NodeOwnerLookup.requireNode(node).layoutDirection != bse.Rtl || node.orientation != 2) ? 1.0f : -1.0f;
                float x = node.orientation == 2 ? direction * offset : 0.0f;
                // Orientation 1 moves only along y; orientation 2 moves only along x.
                if (node.orientation == 1) {
                    y = offset;
                }
                // The flag is set only for the duration of the placeAt call and cleared right
                // after it.
                chunkUtils.placementActive = true;
                ChunkUtils.placeAt(chunkUtils, placeable2, d8g.b(x), d8g.b(y));
                chunkUtils.placementActive = false;
                return UnitValue.INSTANCE;
            }
            boolean z = node.didLookahead;
            AnchorSet c = node.anchoredState.getAnchors();
            Object targetValue = node.anchoredState.targetValueState.getValue();
            AnchoredDraggableUninitializedException anchoredDraggableUninitializedException = new AnchoredDraggableUninitializedException();
            anchoredDraggableUninitializedException.U = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead + ",didLookahead=" + z + ",anchors=" + c + ",targetValue=" + targetValue;
            throw anchoredDraggableUninitializedException;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
