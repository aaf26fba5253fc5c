/*
 * Helpers over a slot table of groups and their data slots. collectNodes walks a group tree
 * through a GroupReader. applyChangeList releases the data of a whole group subtree, holding back
 * slots whose provider is anchored to a group until the walk has finished with that group.
 * binarySearchByLocation and removeRangeFromList work on a list of ItemHolder5 entries that both
 * require to be sorted by position in ascending order; releaseSlot clears one data slot and checks
 * that it held the expected object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public abstract class ComposerSlotUtils {

    /**
     * One shared SlotComparator instance, created at class load.
     */
    public static final Comparator comparator = new SlotComparator();

    // Adds the node of a group, or else the nodes found among its children.
    public static final void collectNodes(GroupReader reader, ArrayList list, int group) {
        boolean isNode = reader.isNode(group);
        int[] groups = reader.groups;
        if (isNode) {
            list.add(reader.node(group));
        } else {
            int end = group + GroupSizes.groupSize(groups, group);
            // Each step skips a whole child by the value stored at offset 3 of that child's
            // five-int record, so only direct children are visited here and deeper groups are
            // reached by recursion; for example, group 0 with size 6 and a first child of stride 3
            // visits children 1 and 4.
            for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
                collectNodes(reader, list, child);
            }
        }
    }

    // Releases the slots of the current group; slots anchored to another group are released
    // once the walk leaves that group.
    public static final void applyChangeList(LayoutBuffer slots, NodeMeasure nodeSequence) {
        int index = slots.currentGroup;

        int parent = slots.parentOf(slots.groups, index);

        int size = slots.size();

        // The walk covers the current group and everything after it up to index plus its group
        // size, in table order.
        int end = slots.groupSize(index) + index;

        IntQueue relocationQueue = null;
        IntLookup movements = null;
        int next;

        for (int i = index; i < end; i = next) {
            int dataIndex = slots.dataStart(i);

            next = i + 1;

            // The data slots of group i run from its own data start up to the data start of the
            // next group.
            int dataEnd = slots.dataStart(next);

            for (; dataIndex < dataEnd; dataIndex++) {
                int slotIndex = slots.slotIndex(dataIndex);
                Object element = slots.data[slotIndex];
                boolean isProvider = element instanceof ValueProvider4;

                if (isProvider) {
                    ValueProvider4 provider = (ValueProvider4) element;
                    ProviderAnchor insertElement;
                    if (provider instanceof ProviderAnchor) {
                        insertElement = (ProviderAnchor) provider;
                    } else {
                        insertElement = null;
                    }

                    // A ValueProvider4 that is not a ProviderAnchor means the table is
                    // inconsistent; the throw is reached only if the report call returns.
                    if (insertElement == null) {
                        ComposeAssert.reportInconsistency("Inconsistent composition");

                        throw null;
                    }
                    int anchorGroup = insertElement.anchor;

                    // A non-negative anchor defers release: the resolved group is marked in
                    // movements, and the pair of group and data index is appended to the queue, so
                    // the slot is handled when that group closes. A negative anchor falls through
                    // and is released now like any other provider.
                    if (anchorGroup >= 0) {
                        int group = slots.anchorIndex(i, anchorGroup);
                        if (movements == null) {
                            int[] initialSize = EmptyIntArrays.EMPTY;
                            movements = new IntLookup();
                        }
                        if (relocationQueue == null) {
                            relocationQueue = new IntQueue();
                        }
                        movements.add(group);
                        relocationQueue.add(group);
                        relocationQueue.add(dataIndex);
                        continue;
                    }
                }
                // Release rules: a TwoStateCallback goes to nodeSequence.release, a SkippedSlot is
                // left alone, and providers and ScopeUpdates have their slot cleared before forget
                // or onRemoved; any other object is left in place.
                if (element instanceof TwoStateCallback) {
                    nodeSequence.release((TwoStateCallback) element);
                }
                else if (!(element instanceof SkippedSlot)) {
                    if (isProvider) {
                        releaseSlot(slots, dataIndex, element);
                        nodeSequence.forget((ValueProvider4) element);
                    }
                    else if (element instanceof ScopeUpdate) {
                        releaseSlot(slots, dataIndex, element);
                        ((ScopeUpdate) element).onRemoved();
                    }
                }
            }

            int nextParent;
            // Past the end of the table there is no next group, so -1 is used as its parent.
            if (next < size) {
                nextParent = slots.parentOf(slots.groups, next);
            }
            else {
                nextParent = -1;
            }
            // When the next group is not a child of i, group i and possibly some of its ancestors
            // have ended; the loop closes i, then climbs parent by parent.
            if (nextParent != i) {
                while (true) {
                    // Compacts the queue in place: pairs for group i are released, and the others
                    // are moved down to the write position. For example, queue [5,a,7,b,5,c] with
                    // i 5 releases a and c and leaves [7,b].
                    if (relocationQueue != null && movements != null && movements.remove(i)) {
                        int queueSize = relocationQueue.size;

                        int pairCount = queueSize / 2;

                        int writeIndex = 0;

                        for (int pair = 0; pair < pairCount; pair++) {
                            int readIndex = pair << 1;

                            int group = relocationQueue.get(readIndex);
                            if (group == i) {
                                readIndex++;
                                int anchoredDataIndex = relocationQueue.get(readIndex);
                                Object data = slots.data[slots.slotIndex(anchoredDataIndex)];
                                if (data instanceof TwoStateCallback) {
                                    nodeSequence.release((TwoStateCallback) data);
                                }
                                else if (!(data instanceof SkippedSlot)) {
                                    if (data instanceof ValueProvider4) {
                                        releaseSlot(slots, anchoredDataIndex, data);
                                        nodeSequence.forget((ValueProvider4) data);
                                    }
                                    else if (data instanceof ScopeUpdate) {
                                        releaseSlot(slots, anchoredDataIndex, data);
                                        ((ScopeUpdate) data).onRemoved();
                                    }
                                }
                            }
                            else if (readIndex != writeIndex) {
                                int nextWrite = writeIndex + 1;
                                relocationQueue.set(writeIndex, group);
                                writeIndex += 2;
                                readIndex++;
                                relocationQueue.set(nextWrite, relocationQueue.get(readIndex));
                            }
                            else {
                                writeIndex += 2;
                            }
                        }
                        // Drops the stale tail left behind by the compaction.
                        if (writeIndex != queueSize) {
                            relocationQueue.removeRange(writeIndex, queueSize);
                        }
                    }
                    // Climbing stops at the starting group or at the ancestor that is also the
                    // parent of the next group, which is still open.
                    if (i == index || parent == nextParent) {
                        break;
                    }
                    int grandParent = slots.parentOf(slots.groups, parent);
                    i = parent;
                    parent = grandParent;
                }
            }
            // The next iteration's parent is the parent of group next, which it starts.
            parent = nextParent;
        }
    }

    /**
     * Returns the index of an entry whose position equals location, or minus one minus the
     * insertion point when none does; for example positions [2,5,9] and location 6 give -3.
     */
    public static final int binarySearchByLocation(int location, ArrayList locationLookup) {

        int a = 0;

        int b = locationLookup.size() - 1;
        while(a <= b) {
            // The addition runs before the unsigned shift, which keeps the midpoint correct even
            // if a plus b overflows int.
            int c = a + b >>> 1;
            ItemHolder5 occurrences = (ItemHolder5)locationLookup.get(c);
            int occurrence = occurrences.position;

            int comparison = RuntimeUtils.compareInts(occurrence, location);

            if(comparison < 0) {
                a = c + 1;
            }
            else {
                if(comparison > 0) {
                    b = c - 1;
                }
                else {
                    return c;
                }
            }
        }
        return -(a + 1);
    }

    /**
     * The slot is set to EMPTY before the check, so it is cleared even when the stored object
     * differs. The comparison uses identity, not equals.
     */
    public static final void releaseSlot(LayoutBuffer slots, int dataIndex, Object element) {

        int slotIndex = slots.slotIndex(dataIndex);
        Object[] data = slots.data;
        Object storedData = data[slotIndex];
        data[slotIndex] = SharedObjectHolder.EMPTY;


        if (element != storedData) {
            ComposeAssert.reportError("Slot table is out of sync (expected " + element + ", got " + storedData + ")");
            throw null;
        }
    }

    /**
     * Removes every entry whose position lies in the half-open range from position to until; for
     * example positions [2,5,9] with range 3 to 9 remove only 5.
     */
    public static final void removeRangeFromList(ArrayList locationLookup, int position, int until) {

        int locationIndex = binarySearchByLocation(position, locationLookup);

        if (locationIndex < 0) {
            // A miss gives the insertion point, so removal starts at the first entry past
            // position.
            locationIndex = -(locationIndex + 1);
        }

        while ((locationIndex < locationLookup.size()) && ((ItemHolder5)locationLookup.get(locationIndex)).position < until) {

            ItemHolder5 removed = (ItemHolder5)locationLookup.remove(locationIndex);
        }
    }
}
