/*
 * Keeps one OfflineContentAggregatorBridge in a static field. The first call fetches it with
 * N.O(11) and caches it, and later calls return the cached instance; a null result is not cached,
 * so the next call fetches again.
 */
package unnamed;

import J.N;

import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;

public abstract class OfflineBridgeHolder {
    public static OfflineContentAggregatorBridge instance;

    public static OfflineContentAggregatorBridge getInstance() {
        OfflineContentAggregatorBridge offlineContentAggregatorBridge = instance;
        if (offlineContentAggregatorBridge != null) {
            return offlineContentAggregatorBridge;
        }
        OfflineContentAggregatorBridge offlineContentAggregatorBridge2 = (OfflineContentAggregatorBridge) N.O(11);
        instance = offlineContentAggregatorBridge2;
        return offlineContentAggregatorBridge2;
    }
}
