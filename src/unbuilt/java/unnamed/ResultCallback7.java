/*
 * Callback that either releases its target or, for a non-zero variant, applies a tab group sync
 * snapshot to a controller when the feature flag is on.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Supplier;

import org.chromium.base.Callback;

public final class ResultCallback7 implements Callback {
    public Object target;
    public final byte variant;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        Object target = this.target;
        if (this.variant != 0) {
            TabGroupSyncController tabGroupSyncController = (TabGroupSyncController) target;
            TabGroupSyncSnapshot tabGroupSyncSnapshot2 = (TabGroupSyncSnapshot) obj;
            if (FeatureFlags17.FEATURE.isEnabled()) {
                TabGroupSyncSnapshot tabGroupSyncSnapshot = null;
                // Cleared first so that an early return below leaves no pending snapshot.
                tabGroupSyncController.pendingSnapshot = null;
                Supplier supplier = tabGroupSyncController.enabledSupplier;
                // While syncing is enabled, an empty snapshot or any entry marked pendingRemoval
                // stops processing before anything is applied.
                if (supplier != null && (Boolean) ((SettableSupplier) supplier).get()) {
                    if (tabGroupSyncSnapshot2.entries.isEmpty()) {
                        return;
                    }
                    for (TabGroupEntry tabGroupEntry : (Collection<TabGroupEntry>) tabGroupSyncSnapshot2.entries.values()) {
                        if (tabGroupEntry.pendingRemoval) {
                            return;
                        }
                    }
                }
                // The snapshot stays pending only when the store is not ready and at least one
                // item is active; otherwise pendingSnapshot remains null.
                if (!tabGroupSyncController.store.isReady()) {
                    Iterator iterator = tabGroupSyncSnapshot2.items.iterator();
                    while (iterator.hasNext()) {
                        if (((TabGroupItem) iterator.next()).active) {
                            tabGroupSyncSnapshot = tabGroupSyncSnapshot2;
                            break;
                        }
                    }
                }
                tabGroupSyncController.pendingSnapshot = tabGroupSyncSnapshot;
                // Applied in every case that reaches here, whether or not the snapshot was kept
                // pending.
                tabGroupSyncController.applySnapshot(tabGroupSyncSnapshot2);
            }
            return;
        }
        ((Releasable) target).release();
    }

    public ResultCallback7(byte b) {
        this.variant = b;
    }
}
