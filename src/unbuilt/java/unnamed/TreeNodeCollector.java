/*
 * Flattens a tree of entries into the accumulator's extras list in depth-first order. sizes maps
 * each stored index to its parent's index. parentIndex holds the parent for the entry being
 * visited and is restored after each subtree.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNodeCollector {
    public int parentIndex;
    public BatchAccumulator accumulator;

    public final void collect(Object obj) {
        TreeEntry treeEntry = (TreeEntry) obj;
        BatchAccumulator batchAccumulator = this.accumulator;
        ArrayList arrayList = batchAccumulator.extras;
        TreeNodeProto nodeProto = (TreeNodeProto) treeEntry.source.message;
        NodeHeader header = nodeProto.header;
        // Default header lookups; the values are not used.
        if (header == null) {
            NodeHeader defaultHeader = NodeHeader.DEFAULT;
        }
        if (header == null) {
            NodeHeader defaultHeader = NodeHeader.DEFAULT;
        }
        int status = UrlCanonicalizer4.forNumber(nodeProto.status);
        // A status of 0 counts as 1; any other status skips the entry and its whole subtree.
        if ((status == 0 ? 1 : status) == 1) {
            int size = arrayList.size();
            arrayList.add(treeEntry.toItem());
            // The new item's index is its position before the add; it maps to the current parent,
            // so a root at 0 with a child makes sizes hold 0 to the starting parentIndex and 1 to
            // 0.
            batchAccumulator.sizes.put(size, this.parentIndex);
            int previousParent = this.parentIndex;
            // Children of this entry record this entry's index as their parent.
            this.parentIndex = size;
            PendingChangeProcessor pendingChangeProcessor = treeEntry.changes;
            ArrayList children = pendingChangeProcessor.children;
            if (children != null) {
                // Children are visited last to first, so they land in extras in reverse order.
                for (int index = children.size() - 1; index > -1; index--) {
                    collect((TreeEntry) pendingChangeProcessor.children.get(index));
                }
            }
            // Restoring the previous parent lets later siblings attach to the right node.
            this.parentIndex = previousParent;
        }
    }
}
