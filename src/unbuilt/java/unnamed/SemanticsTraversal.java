/*
 * Runs a region-clipping walk over a layer tree that feeds a filtered sink, and answers two flag
 * questions about a FeatureContext. forEachUncoveredNode makes a ConverterCache the sink and wraps
 * the caller's filter and the root's id in a FilteredInsertPipe. When the root layout is attached
 * and placed, it has a RegionClipper walk the tree, starting from an opaque region equal to the
 * root's rounded bounds. shouldSkipSemantics checks an exclusion flag and two skip keys, and
 * hasUncoveredDescendant builds on it by scanning the flag table's keys.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsTraversal {
    public static final FloatRect defaultBounds = new FloatRect(0.0f, 0.0f, 10.0f, 10.0f);

    /**
     * The cache is returned even when the root is detached or unplaced, in which case it is never
     * handed to a walker.
     */
    public static final ConverterCache forEachUncoveredNode(FeatureContextOwner owner, Function1 function1) {
        ConverterCache converterCache = new ConverterCache(48);
        int i = owner.root.id;
        FilteredInsertPipe filteredInsertPipe = new FilteredInsertPipe();
        filteredInsertPipe.filter = function1;
        filteredInsertPipe.dropIndex = i;
        filteredInsertPipe.sink = converterCache;
        // The trace section opens before the try and closes in finally, so it ends even if
        // getRootContext or the walk throws.
        Trace.beginSection("forEachUncoveredSemanticsNode");
        try {
            FeatureContext featureContext = owner.getRootContext();
            ComposeConstants2 composeConstants2 = featureContext.layout;
            // Both conditions must hold, or the clipper is never built.
            if (composeConstants2.isAttached() && composeConstants2.isPlaced()) {
                RegionClipper regionClipper = new RegionClipper();
                regionClipper.rootLayer = featureContext;
                regionClipper.drawer = filteredInsertPipe;
                regionClipper.children = new ArrayList();
                // The action and the clipper reference each other, and both links are set before
                // clipLayerTree runs.
                AddItemAction addItemAction = new AddItemAction();
                addItemAction.owner = regionClipper;
                regionClipper.visitor = addItemAction;
                RegionHolder opaque = RegionFactory.create();
                FloatRect bounds = featureContext.getBounds();
                // Each edge is rounded separately, so bounds of (0.4, 10.6, 99.5, 200.2) give an
                // opaque region of (0, 11, 100, 200).
                int roundToInt = Math.round(bounds.left);
                int roundToInt2 = Math.round(bounds.top);
                int roundToInt3 = Math.round(bounds.right);
                int roundToInt4 = Math.round(bounds.bottom);
                opaque.region.set(roundToInt, roundToInt2, roundToInt3, roundToInt4);
                regionClipper.clipLayerTree(featureContext, RegionFactory.create(), opaque, false);
            }
            return converterCache;
        } finally {
            Trace.endSection();
        }
    }

    public static final boolean shouldSkipSemantics(FeatureContext featureContext) {
        OffsetProvider offsetProvider = featureContext.getOffsetProvider();
        FlagSet flagSet = featureContext.flags;
        KeyedTable keyedTable = flagSet.entries;
        // A null offset provider counts as not excluded, so the two skip keys alone decide the
        // result.
        boolean excluded = offsetProvider != null ? offsetProvider.isExcluded() : false;
        return excluded || keyedTable.containsKey(FlagKeys.SKIP_KEY_PRIMARY) || keyedTable.containsKey(FlagKeys.SKIP_KEY_SECONDARY);
    }

    /**
     * Returns true only when the node is not skipped, has no COVER_KEY entry, and either its flag
     * set is merging or some key in its table has covers set; every other path returns false.
     */
    public static final boolean hasUncoveredDescendant(FeatureContext featureContext) {
        if (!shouldSkipSemantics(featureContext)) {
            FlagSet flagSet = featureContext.flags;
            KeyedTable keyedTable = flagSet.entries;
            if (keyedTable.containsKey(FlagKeys.COVER_KEY)) {
                return false;
            }
            // A merging flag set counts as uncovered at once, without looking at its keys.
            if (!flagSet.isMerging) {
                Object[] objArr = keyedTable.keys;
                Object[] objArr2 = keyedTable.values;
                long[] jArr = keyedTable.metadata;
                // Scan the table's occupied slots, eight metadata bytes per group.
                int length = jArr.length - 2;
                // A metadata array shorter than two longs makes length negative, and the key scan
                // is skipped entirely.
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // Groups that fail this mask test are passed over without reading their
                        // slots.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // The shift yields 1 only when i equals length, so the last group
                            // scans 7 slots and every earlier group scans 8; with four metadata
                            // longs, length is 2 and groups 0, 1 and 2 scan 8, 8 and 7 slots.
                            int slotCount = 8 - ((~(i - length)) >>> 31);
                            for (int k = 0; k < slotCount; k++) {
                                // A low metadata byte below 128 marks the slot whose key is read.
                                if ((255 & j) < 128) {
                                    // Slot index is group times eight plus position, so group 2,
                                    // byte 3 reads key 19.
                                    int slot = (i << 3) + k;
                                    Object obj = objArr[slot];
                                    if (((FlagKey) obj).covers) {
                                        return true;
                                    }
                                }
                                // Shifting by a byte brings the next slot's metadata into the low
                                // byte.
                                j >>= 8;
                            }
                            // A short group is always the last one, so the scan ends there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                ModifierNode modifierNode = featureContext.layout.nodes.head;
                ModifierNode modifierNode2 = null;
                if ((modifierNode.aggregateKindFlags & 8) != 0) {
                    search:
                    for (; modifierNode != null; modifierNode = modifierNode.child) {
                        if ((modifierNode.kindFlags & 8) != 0) {
                            ModifierNode modifierNode3 = modifierNode;
                            ObjectStack objectStack = null;
                            while (modifierNode3 != null) {
                                if (modifierNode3 instanceof SemanticsElementNode) {
                                    modifierNode2 = modifierNode3;
                                    break search;
                                }
                                if ((modifierNode3.kindFlags & 8) != 0 && (modifierNode3 instanceof ScopeHolder)) {
                                    ModifierNode modifierNode4 = ((ScopeHolder) modifierNode3).delegates;
                                    int matchCount = 0;
                                    while (modifierNode4 != null) {
                                        if ((modifierNode4.kindFlags & 8) != 0) {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                modifierNode3 = modifierNode4;
                                            } else {
                                                if (objectStack == null) {
                                                    objectStack = new ObjectStack();
                                                }
                                                if (modifierNode3 != null) {
                                                    objectStack.push(modifierNode3);
                                                    modifierNode3 = null;
                                                }
                                                objectStack.push(modifierNode4);
                                            }
                                        }
                                        modifierNode4 = modifierNode4.child;
                                    }
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                modifierNode3 = NodeOwnerLookup.pop(objectStack);
                            }
                        }
                        if ((modifierNode.aggregateKindFlags & 8) == 0) {
                            break;
                        }
                    }
                }
                SemanticsElementNode semanticsElementNode = (SemanticsElementNode) modifierNode2;
                if (semanticsElementNode != null) {
                    for (ModifierNode modifierNode5 = ((ModifierNode) semanticsElementNode).node; modifierNode5 != null && (modifierNode5.aggregateKindFlags & 8) != 0; modifierNode5 = modifierNode5.child) {
                    }
                }
                // No key had covers set, so the answer is false.
                return false;
            }
            return true;
        }
        return false;
    }
}
