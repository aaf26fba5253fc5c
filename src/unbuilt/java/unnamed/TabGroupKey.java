/*
 * Identifies a tab group by an optional sync id and a local id. equals treats two keys as the same
 * group when either id matches.
 */
package unnamed;

import org.chromium.components.tab_group_sync.LocalTabGroupId;

public final class TabGroupKey {
    public String syncGroupId;
    public final LocalTabGroupId localId;

    public TabGroupKey(String syncGroupId, LocalTabGroupId localId) {
        this.syncGroupId = syncGroupId;
        this.localId = localId;
    }

    /**
     * Creates a key with no sync id, which can match others only through the local id.
     */
    public static TabGroupKey forLocalId(LocalTabGroupId localTabGroupId) {
        return new TabGroupKey(null, localTabGroupId);
    }

    public final boolean hasSyncGroupId() {
        return this.syncGroupId != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TabGroupKey) {
            TabGroupKey tabGroupKey = (TabGroupKey) obj;
            boolean sameSyncId = true;
            // Local ids match only when both are non-null and equal.
            boolean sameLocalId = this.localId != null && tabGroupKey.localId != null && this.localId.equals(tabGroupKey.localId);
            // Sync ids match only when both are present and equal, so two null sync ids never
            // match.
            if (!hasSyncGroupId() || !tabGroupKey.hasSyncGroupId() || !this.syncGroupId.equals(tabGroupKey.syncGroupId)) {
                sameSyncId = false;
            }
            // One matching id is enough: same local id with different sync ids still compares
            // equal.
            if (sameLocalId || sameSyncId) {
                return true;
            }
            return false;
        }
        return false;
    }
}
