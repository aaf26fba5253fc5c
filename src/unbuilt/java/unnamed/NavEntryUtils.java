/*
 * Registers a callback observer for a node. It creates a NodeObserver for the node's layout id and
 * stores it in the owner's sorted id map, or appends it to the chain already kept there. Unless
 * the parent's layoutState is -4, it then sets flag bits for the parent's slot. Last, it marks the
 * owner's registry pending and schedules it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class NavEntryUtils {
    public static final NodeObserver registerEntry(BaseNode host, Function1 entry) {
        LayoutNodeRef lookaheadScopeNode = BaseNodeUtils.requireLayoutNode(host);
        int id = lookaheadScopeNode.id;
        ObserverRegistry lookaheadDelegate = NodeOwners.ownerOf(lookaheadScopeNode).observerRegistry;
        ObserverSet sourceEntry = lookaheadDelegate.observers;
        SortedIntMap map = sourceEntry.byId;
        NodeObserver newEntry = new NodeObserver();
        newEntry.set = sourceEntry;
        newEntry.id = id;
        newEntry.node = host;
        newEntry.callback = entry;
        // lastTimestamp starts at the smallest long value.
        newEntry.lastTimestamp = Long.MIN_VALUE;
        // A negative index means the id is absent, and ~index is its insertion point; for example,
        // -3 gives slot 2.
        int keyIndex = map.indexOfKey(id);
        Object existing;
        if (keyIndex < 0) {
            int insertIndex = ~keyIndex;
            map.keys[insertIndex] = id;
            map.values[insertIndex] = newEntry;
            existing = newEntry;
        } else {
            Object[] values = map.values;
            existing = values[keyIndex];
            // A present key with a null value is reused as if the slot were empty.
            if (existing == null) {
                map.keys[keyIndex] = id;
                values[keyIndex] = newEntry;
                existing = newEntry;
            }
        }
        NodeObserver child = (NodeObserver) existing;
        // When an observer already exists for this id, the new one is linked at the tail, so
        // earlier observers keep their order.
        if (child != newEntry) {
            // Append the new observer to the end of the chain for this id
            while (true) {
                NodeObserver next = child.next;
                if (next == null) {
                    break;
                }
                child = next;
            }
            child.next = newEntry;
        }
        LayoutNodeRef targetNode = BaseNodeUtils.requireLayoutNode(host.parent);
        if (targetNode.layoutState != -4) {
            FlagWords flags = lookaheadDelegate.flags;
            int slot = lookaheadDelegate.slotOf(targetNode);
            long[] bits = flags.words;
            int longIndex = slot + 2;
            // The mask clears bits 63 and 60 and the OR sets them, keeping every other bit; for
            // example, a word of 0 becomes 0x9000000000000000.
            bits[longIndex] = bits[longIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
        }
        // The registry is marked pending and scheduled whether or not the flags were touched.
        lookaheadDelegate.pending = true;
        lookaheadDelegate.schedule();
        return newEntry;
    }
}
