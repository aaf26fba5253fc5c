/*
 * A Kotlin Function1 that acts on a NodeHolder and always returns UnitValue.INSTANCE. Kind 0
 * refreshes the node's layer block from the holder's owner, and any other kind applies the
 * holder's pending layer state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeLifecycleCallback implements Function1 {

    public final byte kind;

    public NodeLifecycleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return a(arg);
    }

    public final Object a(Object arg) {
        byte currentKind = kind;
        UnitValue unit = UnitValue.INSTANCE;

        // Both branches act only while the holder is attached; otherwise nothing changes.
        if (currentKind != 0) {
            NodeHolder holder = (NodeHolder) arg;
            if (holder.isAttached()) {
                LayerState layer = holder.pendingLayer;

                if (layer != null) {
                    holder.node.applyLayer(layer);
                }
            }
        } else {
            NodeHolder holder = (NodeHolder) arg;

            if (holder.isAttached()) {
                Tab2 node = holder.node;
                // A node with isDetached set is skipped even when its holder is attached.
                if (!node.isDetached) {
                    Function1 function = holder.owner.getLayerBlock();

                    // Three cases. An owner with its own layer only triggers invalidation. With no
                    // layer and no block, the cached layer, state and block are cleared before
                    // invalidating. Otherwise the caches are cleared and the node observes the
                    // holder before the new block is stored.
                    if (holder.owner.getLayer() != null) {
                        node.invalidateLayer();
                    }
                    else  if (function == null) {
                        node.cachedLayer = null;
                        node.cachedState = null;
                        node.layerBlock = null;
                        node.invalidateLayer();

                    } else {
                        node.cachedLayer = null;
                        node.cachedState = null;
                        long observeMask = 9223372034707292159L;
                        node.observeLayer(holder, observeMask, 0L);
                        node.layerBlock = function;
                    }
                }
            }

        }

        return unit;
    }
}
