/*
 * Stores a new offset and anchor on the provider. If the provider's node is attached, it also
 * subscribes the provider through the node owner's callback host with the shared update callback.
 * Otherwise it only flags the provider as needing an update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationInvoker2 implements mbb {
	public OffsetProvider offsetProvider;
    public Supplier2 supplier;
    
    @Override
    public final Object q(final Object o, final Object o2) {
        final OffsetProvider offsetProvider = this.offsetProvider;
        final Supplier2 supplier = this.supplier;
        final OffsetValue offset = (OffsetValue)o;
        final Anchor lastAnchor = (Anchor)o2;
        final ComposeConstants2 node = offsetProvider.node;
        if (node.isAttached()) {
            offsetProvider.lastOffset = offset;
            offsetProvider.lastAnchor = lastAnchor;
            final Function1 callback = OffsetProvider.UPDATE_CALLBACK;
            LayoutNodeUtils.getOwner(node).callbackHolder.host.subscribe(offsetProvider, callback, supplier);
            // needsUpdate is cleared only after a subscription has been made.
            offsetProvider.needsUpdate = false;
        }
        else {
            // On a detached node the offset and anchor are not stored; only the flag records that
            // work is pending.
            offsetProvider.needsUpdate = true;
        }
        return UnitValue.INSTANCE;
    }
}
