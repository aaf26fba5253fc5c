/*
 * Resolves a modifier node's bounds as a FloatRect, and invalidates the layer of a layout node
 * when asked.
 */
package unnamed;

public abstract class LayerUtils {
    public static final FloatRect resolveLayer(ModifierNode modifier, boolean useRoot, boolean clip, boolean fallbackToContent) {
        FloatRect rect;
        // A detached layout node yields FloatRect.ZERO. Otherwise, clip is used only when
        // measuring against the root, and fallbackToContent is used only when the coordinator
        // reports its own bounds.
        if (!modifier.layoutNode.isAttached) {
            rect = FloatRect.ZERO;
        } else if (!useRoot) {
            OffsetProvider offset = NodeOwnerLookup.requireCoordinator(modifier, 8);
            rect = LayoutBounds.rootOf(offset).boundsOf(offset, clip);
        } else {
            rect = NodeOwnerLookup.requireCoordinator(modifier, 8).bounds(fallbackToContent);
        }
        return rect;
    }
    
    public static final void flushState(LayoutModifierNode modifier) {
        NodeOwnerLookup.requireLayoutNode(modifier).invalidateLayer();
    }
}
