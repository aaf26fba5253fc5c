/*
 * Node that treats a new request as the same layout when the context agrees and the media item's
 * entries match one to one apart from timestamps. When a layout is applied, each child and every
 * item under it take the timestamp of the entry at the child's index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SizeSyncController extends DelegatingNodeBase {

    public ChildSync[] children;


    public SizeSyncController(ClientContext clientContext) {
        super(clientContext);
    }

    @Override
    public final boolean isSameLayout(SerializedRequest serializedRequest) {
        return this.context.isSameLayout(serializedRequest) && isFramePresent(serializedRequest.mediaItem, this.context.getRequest().mediaItem);
    }

    /**
     * False if either key is null or the entry counts differ; otherwise each old entry is rebuilt
     * with the new entry's timestamp and must then equal it, so entries stamped 100 and 250 that
     * are otherwise equal still match.
     */
    private boolean isFramePresent(ResourceKey2 oldResourceKey, ResourceKey2 newResourceKey) {
        if (oldResourceKey == null || newResourceKey == null) {
            return false;
        }
        ImmutableList3 oldResourceEntries = oldResourceKey.entries;
        ImmutableList3 newResourceEntries = newResourceKey.entries;
        if (oldResourceEntries.size() != newResourceEntries.size()) {
            return false;
        }

        for (int i = 0; i < newResourceEntries.size(); i++) {
            ResourceEntry oldFrameResourceKey = (ResourceEntry) oldResourceEntries.get(i);
            ResourceEntry newFrameResourceKey = (ResourceEntry) newResourceEntries.get(i);
            // Compare the entries while ignoring their timestamps
            ResourceEntryBuilder builder = oldFrameResourceKey.toBuilder();
            builder.timestamp = newFrameResourceKey.timestamp;
            boolean frameKeyExactMatch = new ResourceEntry(builder).equals(newFrameResourceKey);

            if (!frameKeyExactMatch)
                return false;
        }

        return true;
    }

    @Override
    public final void applyLayout(SerializedRequest serializedRequest) {
        super.applyLayout(serializedRequest);

        // entries must hold at least children.length elements, since the i-th child is paired with
        // the i-th entry.
        List entries = serializedRequest.mediaItem.entries;
        // Set timestamps from new request settings
        for (int i = 0; i < this.children.length; i++) {
            ChildSync child = this.children[i];

            ResourceEntry syncedFrameKey = (ResourceEntry) entries.get(i);
            long syncTimestamp = syncedFrameKey.timestamp;

            ArrayList ytChildren = child.items;
            child.syncTimestamp = syncTimestamp;
            for (int j = 0; j < ytChildren.size(); j++)
                ((SyncItem) ytChildren.get(j)).syncTimestamp = syncTimestamp;
        }
    }
}
