/*
 * Computes the accessibility traversal order of a node's children. sortSiblings flattens the
 * children through collectMatching, which passes straight through non-group nodes and gives each
 * group its own recursively sorted child list, kept in a map by node id. The flat list is split
 * into rows by vertical overlap and the rows are sorted. Each row is then sorted horizontally with
 * a comparator chosen by layout direction and bounds mode, and the result is ordered by traversal
 * index. Last, each group's children are spliced in right after the group. The four comparator
 * chains are built once and shared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class LayoutOrder {
    public static final NodeComparatorChain SORT_ASC_END;
    public static final NodeComparatorChain SORT_ASC_START;
    public static final NodeComparatorChain SORT_DESC_END;
    public static final NodeComparatorChain SORT_DESC_START;

    static {
        // Each chain compares first by horizontal bounds, with the Ltr comparator for the START
        // chains and the Rtl one for the END chains. The constructor flag is true for the DESC
        // chains. When bounds are equal, every chain falls back to the same shared tie breaker.
        LtrBoundsComparator ascStartPrimary = new LtrBoundsComparator(false);
        NodeComparatorChain ascStart = new NodeComparatorChain();
        ascStart.primary = ascStartPrimary;
        NodeTieBreaker tieBreaker = NodeTieBreaker.INSTANCE;
        ascStart.secondary = tieBreaker;
        SORT_ASC_START = ascStart;
        RtlBoundsComparator ascEndPrimary = new RtlBoundsComparator(false);
        NodeComparatorChain ascEnd = new NodeComparatorChain();
        ascEnd.primary = ascEndPrimary;
        ascEnd.secondary = tieBreaker;
        SORT_ASC_END = ascEnd;
        LtrBoundsComparator descStartPrimary = new LtrBoundsComparator(true);
        NodeComparatorChain descStart = new NodeComparatorChain();
        descStart.primary = descStartPrimary;
        descStart.secondary = tieBreaker;
        SORT_DESC_START = descStart;
        RtlBoundsComparator descEndPrimary = new RtlBoundsComparator(true);
        NodeComparatorChain descEnd = new NodeComparatorChain();
        descEnd.primary = descEndPrimary;
        descEnd.secondary = tieBreaker;
        SORT_DESC_END = descEnd;
    }

    /**
     * Adds node to result when it passes the include filter and is either a group or passes the
     * focus filter. A group's children never go into result: sortSiblings sorts them as their own
     * unit and stores them in childOrders under the group's id. A non-group is transparent, and
     * its children are visited with the same arguments.
     */
    public static final void collectMatching(AccessibilityNode node, ArrayList result, Function1 includeFilter, Function1 focusFilter, NodeListMap childOrders, boolean alternateBounds) {
        NodeConfig config = node.config;
        PropertyKey key = NodeProperties.TRAVERSAL_GROUP;
        // The property may be absent. A null here means group status is inferred from bounds
        // below.
        Object value = config.entries.getOrNull(key);
        Boolean isGroup = (Boolean) value;
        List children = AccessibilityNode.getChildren(15, node);
        boolean boundsDiffer;
        // Inference is skipped only when an explicit flag exists and alternate bounds are already
        // in use.
        if (isGroup == null || !alternateBounds) {
            boolean empty = ((ArrayList) children).isEmpty();
            // Only a merging node not explicitly marked false, with children, passing the include
            // filter and either flagged or focusable, can have its two bounds compared.
            if (node.config.mergesDescendants && !Equality.areEqual(isGroup, Boolean.FALSE) && !empty && (Boolean) ((IncludePredicate) includeFilter).test(node)
                    && (isGroup != null || (Boolean) ((FocusPredicate) focusFilter).test(node))) {
                NodeCoordinates coordinates = node.findCoordinates();
                if (coordinates != null) {
                    // A detached node counts as having no coordinates, which yields false.
                    if (!coordinates.getNode().isAttached) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        boundsDiffer = !BoundsCalculator.bounds(coordinates, true).equals(BoundsCalculator.bounds(coordinates, false));
                    } else {
                        boundsDiffer = false;
                    }
                } else {
                    boundsDiffer = false;
                }
            } else {
                boundsDiffer = false;
            }
        } else {
            boundsDiffer = false;
        }
        boolean grouped;
        if (isGroup != null) {
            grouped = isGroup;
        } else {
            // An explicit flag always wins. Without one, a node whose two bounds differ becomes an
            // implicit group, and its subtree is then sorted with alternate bounds.
            grouped = boundsDiffer;
        }
        if ((grouped || (Boolean) ((FocusPredicate) focusFilter).test(node)) && (Boolean) ((IncludePredicate) includeFilter).test(node)) {
            result.add(node);
        }
        if (grouped) {
            Collection sortedChildren = sortSiblings(node, includeFilter, focusFilter, children, alternateBounds || boundsDiffer);
            // An empty order is still recorded when the node fails the focus filter, so
            // sortSiblings removes the node and inserts nothing in its place. A focusable node
            // with no sorted children is left unrecorded and stays as an ordinary entry.
            if (!sortedChildren.isEmpty() || !(Boolean) ((FocusPredicate) focusFilter).test(node)) {
                childOrders.put(node.id, sortedChildren);
            }
        } else {
            ArrayList childList = (ArrayList) children;
            int size = childList.size();
            for (int i = 0; i < size; i++) {
                collectMatching((AccessibilityNode) childList.get(i), result, includeFilter, focusFilter, childOrders, alternateBounds);
            }
        }
    }

    /**
     * Returns ZERO when there are no attached coordinates. Alternate mode always uses bounds(...,
     * false). Default mode prefers bounds(..., true) and falls back to bounds(..., false) only
     * when the first result is empty.
     */
    public static final EdgeBounds getEdgeRange(AccessibilityNode node, boolean alternateBounds) {
        EdgeBounds bounds = EdgeBounds.ZERO;
        if (alternateBounds) {
            NodeCoordinates coordinates = node.findCoordinates();
            if (coordinates != null) {
                if (!coordinates.getNode().isAttached) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    bounds = BoundsCalculator.bounds(coordinates, false);
                }
            }
        } else {
            NodeCoordinates coordinates = node.findCoordinates();
            EdgeBounds firstBounds;
            if (coordinates != null) {
                if (!coordinates.getNode().isAttached) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    firstBounds = BoundsCalculator.bounds(coordinates, true);
                } else {
                    firstBounds = bounds;
                }
            } else {
                firstBounds = bounds;
            }
            if (firstBounds.isEmpty()) {
                NodeCoordinates fallback = node.findCoordinates();
                if (fallback != null) {
                    if (!fallback.getNode().isAttached) {
                        fallback = null;
                    }
                    if (fallback != null) {
                        bounds = BoundsCalculator.bounds(fallback, false);
                    }
                }
            } else {
                bounds = firstBounds;
            }
        }
        return bounds;
    }

    /**
     * Returns the shared empty list when there are no children or none are collected. Otherwise it
     * returns a new list of the collected nodes with each group's children spliced in.
     */
    public static final List sortSiblings(AccessibilityNode parent, Function1 includeFilter, Function1 focusFilter, List children, boolean alternateBounds) {
        boolean empty = children.isEmpty();
        List sorted = EmptyNodeList.INSTANCE;
        if (!empty) {
            NodeListMap emptyMap = NodeListMaps.EMPTY;
            // A fresh map on each call, so nested orders only apply to this parent's descendants.
            NodeListMap childOrders = new NodeListMap();
            ArrayList collected = new ArrayList<>();
            int size = children.size();
            for (int i = 0; i < size; i++) {
                collectMatching((AccessibilityNode) children.get(i), collected, includeFilter, focusFilter, childOrders, alternateBounds);
            }
            if (!collected.isEmpty()) {
                // The parent's layout direction, not each child's own, decides which comparator is
                // used.
                boolean rtl = parent.layoutNode.layoutDirection == Direction.Rtl;
                // Nodes whose vertical extents overlap are grouped into one row.
                ArrayList rows = new ArrayList<>(collected.size() / 2);
                int last = ListHelpers.lastIndex(collected);
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        AccessibilityNode child = (AccessibilityNode) collected.get(index);
                        EdgeBounds childBounds = getEdgeRange(child, alternateBounds);
                        placed: {
                            // The first node always starts a new row.
                            if (index != 0) {
                                float top = childBounds.top;
                                float bottom = childBounds.bottom;
                                // A zero-height or inverted node never joins an existing row and
                                // always gets a row of its own.
                                boolean collapsed = top >= bottom;
                                int lastRow = ListHelpers.lastIndex(rows);
                                if (lastRow >= 0) {
                                    int rowIndex = 0;
                                    while (true) {
                                        EdgeBounds rowBounds = (EdgeBounds) ((ValuePair) rows.get(rowIndex)).first;
                                        float rowTop = rowBounds.top;
                                        float rowBottom = rowBounds.bottom;
                                        // The overlap test is strict. A child spanning 10..30
                                        // against a row spanning 20..40 joins because 20 < 30, and
                                        // the row narrows to the intersection 20..30. A child at
                                        // 10..20 against a row at 0..10 starts a new row because
                                        // 10 < 10 fails.
                                        if (!collapsed && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                            EdgeBounds merged = new EdgeBounds(Math.max(rowBounds.left, 0.0F), Math.max(rowBounds.top, top),
                                                    Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                            rows.set(rowIndex, new ValuePair(merged, ((ValuePair) rows.get(rowIndex)).second));
                                            ((List) ((ValuePair) rows.get(rowIndex)).second).add(child);
                                            // Only the earliest-created overlapping row receives
                                            // the child.
                                            break placed;
                                        }
                                        if (rowIndex == lastRow) {
                                            break;
                                        }
                                        rowIndex++;
                                    }
                                }
                            }
                            rows.add(new ValuePair(childBounds, ListHelpers.mutableListOf(new AccessibilityNode[]{child})));
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                // Rows are ordered before their contents, so whole rows keep their relative order
                // in the flattened list.
                SortHelpers.sortWith(rows, RowOrderComparator.INSTANCE);
                ArrayList ordered = new ArrayList<>();
                sorted = ordered;
                NodeComparatorChain comparator;
                // RTL with alternate bounds gives DESC_END, RTL alone gives ASC_END, LTR with
                // alternate bounds gives DESC_START, and plain LTR gives ASC_START.
                if (rtl) {
                    if (alternateBounds) {
                        comparator = LayoutOrder.SORT_DESC_END;
                    } else {
                        comparator = LayoutOrder.SORT_ASC_END;
                    }
                } else if (alternateBounds) {
                    comparator = LayoutOrder.SORT_DESC_START;
                } else {
                    comparator = LayoutOrder.SORT_ASC_START;
                }
                int rowCount = rows.size();
                for (int i = 0; i < rowCount; i++) {
                    ValuePair row = (ValuePair) rows.get(i);
                    SortHelpers.sortWith((List) row.second, comparator);
                    ordered.addAll((Collection) row.second);
                }
                // The row-based order is then sorted again by traversal index over the whole
                // flattened list.
                SortHelpers.sortWith(sorted, TraversalIndexComparator.INSTANCE);
                // Children of grouped nodes are spliced in after their parent; a parent that fails the focus filter is removed.
                int position = 0;
                // The bound is read again on each pass because removals and insertions change the
                // list size.
                while (position <= ListHelpers.lastIndex(sorted)) {
                    List nested = (List) childOrders.get(((AccessibilityNode) ordered.get(position)).id);
                    if (nested != null) {
                        Object current = ordered.get(position);
                        // For [A, B] with A mapped to [a1, a2], a focusable A gives [A, a1, a2,
                        // B]. An unfocusable A is removed and gives [a1, a2, B]. In both cases
                        // position then skips past the inserted children so they are not expanded
                        // again.
                        if (!(Boolean) ((FocusPredicate) focusFilter).test(current)) {
                            ordered.remove(position);
                        } else {
                            position++;
                        }
                        ordered.addAll(position, nested);
                        position += nested.size();
                        continue;
                    }
                    position++;
                }
            }
        }
        return sorted;
    }
}
