/*
 * Disposes offline content wiring by passing the holder's observer to aggregatorBridge.b.c, then
 * unbinding the subscription.
 */
package unnamed;

import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;

public final class OfflineContentDestroyer implements Disposable4 {
    public OfflineHandler handler;
    public OfflineBridgeHolder bridgeHolder;
    public PropertyBinding subscription;
    
    @Override
    public final void destroy() {
        OfflineBridgeHolder holder = this.bridgeHolder;
        OfflineContentAggregatorBridge aggregatorBridge = holder.aggregatorBridge;
        aggregatorBridge.b.c(holder.observer);
        this.subscription.unbind();
    }
}
