/*
 * Maintains a tree of HitNode entries, one per ModifierNode, under rootNode and pushes events
 * through it. attachItems walks a list of modifier nodes down from the root, reusing matching
 * children and creating new ones, and adds a pointer id along the path; dispatchEvent runs the
 * tree's dispatch passes. While a pass is running, the notifying flag makes removeItem and
 * flushPending queue their work in removedItems, hasRemovals and pendingNotify, and dispatchEvent
 * replays that work once the pass ends. rootNode, removedItems and indexMap are read without null
 * checks.
 */
package unnamed;

import java.util.List;

public final class ChangeNotifier {
    public LoadedState root;
    /**
     * True only between the dispatch passes of dispatchEvent; while it is set, removals and
     * flushes are queued rather than applied to the tree.
     */
    public boolean notifying;
    public boolean pendingNotify;
    /**
     * When set, flushPending leaves the children in place, and dispatchEvent clears them at the
     * end of its pass.
     */
    public boolean pendingClear;
    public boolean hasRemovals;
    public HitNodeParent rootNode;
    public ObjectStack removedItems;
    /**
     * Scratch map from pointer id to the entries touched for it; attachItems fills it only when z
     * is true and always clears it before returning.
     */
    public LongKeyedMap indexMap;

    /**
     * Each attached node in list becomes one level of the path, so list order gives nesting depth.
     * While matches keep turning up, the method follows existing children; after the first miss,
     * every later node gets a new entry under the previous one. With z true, each entry on the
     * path is recorded under j in indexMap, and afterwards every root child is asked to drop j for
     * entries outside that set.
     */
    public final void attachItems(long j, List list, boolean z) {
        LongKeyedMap indexMap = this.indexMap;
        HitNodeParent rootNode = this.rootNode;
        int size = list.size();
        HitNodeParent parent = rootNode;
        boolean searchExisting = true;
        for (int i = 0; i < size; i++) {
            ModifierNode modifierNode = (ModifierNode) list.get(i);
            // Nodes that are not attached are skipped without changing parent, so the next
            // attached node nests under the last attached one.
            if (modifierNode.isAttached) {
                // Every attached node gets a fresh NodeDetachCallback that points back to this
                // notifier, whether or not its entry already exists.
                NodeDetachCallback detachCallback = new NodeDetachCallback();
                detachCallback.tracker = this;
                detachCallback.node = modifierNode;
                modifierNode.detachCallback = detachCallback;
                HitNode foundEntry;
                if (searchExisting) {
                    ObjectStack children = parent.children;
                    Object[] content = children.content;
                    int tail = children.size;

                    int k = 0;
                    Object candidate = null;
                    while (true) {
                        // Linear search of the current parent's children for an entry holding the
                        // same modifier node, compared with a null-safe equality check.
                        if (k < tail) {
                            Object key = content[k];
                            if (!RuntimeUtils.equalsNullSafe(((HitNode) key).modifierNode,
                                    modifierNode)) {
                                k++;
                                continue;
                            }
                            candidate = key;
                        }
                        break;
                    }
                    foundEntry = (HitNode) candidate;
                    if (foundEntry != null) {
                        foundEntry.isActive = true;
                        foundEntry.pointerIds.add(j);
                        if (z) {
                            int idx = indexMap.findInsertIndex(j);
                            ObjectStack existingChildren;
                            if (idx < 0) {
                                ObjectStack newMap = new ObjectStack();
                                long[] keys = indexMap.keys;
                                // A negative result encodes the free slot as its bitwise
                                // complement, for example idx -4 means slot 3.
                                int insertIndex = ~idx;
                                keys[insertIndex] = j;
                                Object[] valuesArray = indexMap.values;
                                valuesArray[insertIndex] = newMap;
                                existingChildren = newMap;
                            } else {
                                Object valueObj = indexMap.values[idx];
                                if (valueObj == null) {
                                    ObjectStack newMap = new ObjectStack();
                                    indexMap.keys[idx] = j;
                                    indexMap.values[idx] = newMap;
                                    existingChildren = newMap;
                                } else {
                                    existingChildren = (ObjectStack) valueObj;
                                }
                            }
                            existingChildren.add(foundEntry);
                        }
                        parent = foundEntry;
                        continue;
                    }
                    // After one miss, later nodes cannot match anything, because the entries
                    // beneath are new, so the search is switched off for the rest of the list.
                    searchExisting = false;
                }
                HitNode newEntry = new HitNode();
                newEntry.modifierNode = modifierNode;
                LongArraySet longArraySet = new LongArraySet();
                longArraySet.values = new long[2];
                newEntry.pointerIds = longArraySet;
                newEntry.relevantChanges = new FontManager(2);
                newEntry.isActive = true;
                newEntry.isNew = true;
                longArraySet.add(j);
                if (z) {
                    int idx = indexMap.findInsertIndex(j);
                    ObjectStack existingChildren;
                    if (idx < 0) {
                        ObjectStack newMap = new ObjectStack();
                        long[] keys = indexMap.keys;
                        int insertIndex = ~idx;
                        keys[insertIndex] = j;
                        Object[] valuesArray = indexMap.values;
                        valuesArray[insertIndex] = newMap;
                        existingChildren = newMap;
                    } else {
                        Object valueObj = indexMap.values[idx];
                        if (valueObj == null) {
                            ObjectStack newMap = new ObjectStack();
                            indexMap.keys[idx] = j;
                            indexMap.values[idx] = newMap;
                            existingChildren = newMap;
                        } else {
                            existingChildren = (ObjectStack) valueObj;
                        }
                    }
                    existingChildren.add(newEntry);
                }
                // The new entry goes under the current parent and becomes the parent for the next
                // node in the list.
                parent.children.add(newEntry);
                foundEntry = newEntry;
                parent = foundEntry;
            }
        }
        if (z) {
            long[] keysArray = indexMap.keys;
            Object[] valuesArray = indexMap.values;
            long[] controlBuffer = indexMap.metadata;
            int numGroups = controlBuffer.length - 2;
            if (numGroups >= 0) {
                int groupIndex = 0;
                // Visit every occupied slot of the map, one 8-slot metadata group at a time.
                while (true) {
                    long group = controlBuffer[groupIndex];
                    if ((~group << 7 & group & -9187201950435737472L)
                            != -9187201950435737472L) {
                        // Groups before the last give 8 slots; for the last group, groupIndex -
                        // numGroups is 0, its complement is -1, the shift gives 1, and only 7
                        // slots are read. For example, with numGroups 1, group 0 reads 8 slots and
                        // group 1 reads 7.
                        int tail = 8 - ((~(groupIndex - numGroups)) >>> 31);
                        int offset = 0;
                        while (offset < tail) {
                            // A metadata byte below 128 marks a filled slot, whose key and value
                            // share that index in keysArray and valuesArray.
                            if ((group & 255) < 128) {
                                int slot = (groupIndex << 3) + offset;
                                long keyLong = keysArray[slot];
                                ObjectStack existingChildren = (ObjectStack) valuesArray[slot];

                                ObjectStack children = rootNode.children;
                                Object[] content = children.content;
                                int tail2 = children.size;

                                // Every top-level entry gets the pointer id together with the
                                // entries kept for it, so a removal can reach the whole tree from
                                // the root.
                                for (int k = 0; k < tail2; k++) {
                                    ((HitNode) content[k])
                                            .removePointer(keyLong, existingChildren);
                                }
                            }
                            group >>= 8;
                            offset++;
                        }
                        // A partial group is always the last one, so the scan ends there.
                        if (tail != 8) {
                            break;
                        }
                    }
                    if (groupIndex == numGroups) {
                        break;
                    }
                    groupIndex++;
                }
            }
        }
        // Clearing here keeps ids from one call out of the next one's removal pass.
        indexMap.clear();
    }

    /**
     * Returns false without running any pass when rootNode.dispatchChanges returns false.
     * Otherwise it runs dispatchMain and then dispatchFinal on every root child, cleans up hits,
     * and returns true if any child returned true in either pass. After that it applies queued
     * removals, then a queued flush, then a queued clear, in that order.
     */
    public final boolean dispatchEvent(TouchClassifier touchClassifier, boolean shouldDispatch) {
        ObjectStack removedItemsList = this.removedItems;
        HitNodeParent rootNode = this.rootNode;
        boolean propagated = false;
        if (rootNode.dispatchChanges(touchClassifier.touchSource,
                this.root, touchClassifier, shouldDispatch)) {
            propagated = true;
            this.notifying = true;
            ObjectStack children = rootNode.children;
            Object[] content = children.content;
            int tail = children.size;

            int hadNodes = 0;
            for (int i = 0; i < tail; i++) {
                // dispatchMain is called before the flag is tested, so every child is dispatched
                // even after one has returned true.
                if (!((HitNode) content[i]).dispatchMain() && hadNodes == 0) {
                    hadNodes = 0;
                } else {
                    hadNodes = 1;
                }
            }
            ObjectStack children2 = rootNode.children;
            Object[] content2 = children2.content;
            int tail2 = children2.size;

            int hadPropagation = 0;
            for (int i = 0; i < tail2; i++) {
                if (!((HitNode) content2[i]).dispatchFinal(touchClassifier) && hadPropagation == 0) {
                    hadPropagation = 0;
                } else {
                    hadPropagation = 1;
                }
            }
            rootNode.cleanUpHits(touchClassifier);
            // propagated remains true only when at least one child reported work in either pass.
            if (hadPropagation == 0 && hadNodes == 0) {
                propagated = false;
            }
            // The flag is cleared before the queued work runs, so removeItem and flushPending
            // below act immediately instead of queueing again.
            this.notifying = false;
            if (this.hasRemovals) {
                this.hasRemovals = false;
                int removalCount = removedItemsList.size;
                for (int i = 0; i < removalCount; i++) {
                    // Removals queued during the pass are replayed in the order they were
                    // requested.
                    removeItem((ModifierNode) removedItemsList.get(i));
                }
                removedItemsList.clear();
            }
            if (this.pendingNotify) {
                this.pendingNotify = false;
                flushPending();
            }
            if (this.pendingClear) {
                this.pendingClear = false;
                rootNode.children.clear();
            }
        }
        return propagated;
    }

    /**
     * Cancels every top-level entry and empties the root's children. While a dispatch is running,
     * it only marks the flush pending for dispatchEvent to perform afterwards.
     */
    public final void flushPending() {
        HitNodeParent rootNode = this.rootNode;
        if (this.notifying) {
            this.pendingNotify = true;
        } else {
            ObjectStack children = rootNode.children;
            Object[] content = children.content;
            int tail = children.size;

            for (int i = 0; i < tail; i++) {
                ((HitNode) content[i]).cancel();
            }
            if (this.pendingClear) {
                this.pendingClear = true;
            } else {
                rootNode.children.clear();
            }
        }
    }

    /**
     * Deletes and cancels every entry whose modifier node matches, at any depth, and does not
     * visit the subtrees under the removed entries. During a dispatch the node is queued in
     * removedItems instead.
     */
    public final void removeItem(ModifierNode modifierNode) {
        if (this.notifying) {
            this.hasRemovals = true;
            this.removedItems.add(modifierNode);
            return;
        }
        HitNodeParent rootNode = this.rootNode;
        ObjectStack workQueue = rootNode.workStack;
        workQueue.clear();
        workQueue.add(rootNode);
        while (workQueue.isNotEmpty()) {
            // Taking from the end of the work stack makes this a depth-first walk that reuses the
            // root's workStack rather than allocating one.
            HitNodeParent node = (HitNodeParent) workQueue.removeAt(workQueue.size - 1);
            int i = 0;
            while (true) {
                ObjectStack nodeChildren = node.children;
                if (i >= nodeChildren.size) {
                    break;
                }
                HitNode child = (HitNode) nodeChildren.get(i);
                if (RuntimeUtils.equalsNullSafe(child.modifierNode, modifierNode)) {
                    // i is not advanced after a removal, so the same index is read again on the
                    // next turn.
                    node.children.remove(child);
                    child.cancel();
                } else {
                    workQueue.add(child);
                    i++;
                }
            }
        }
    }
}
