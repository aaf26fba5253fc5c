/*
 * Walks a tree of accessibility nodes and hands each visible node, with a rounded pixel rectangle
 * and a clip flag, to drawer. collect is the main path: it tests each node against the
 * still-uncovered area in targetRegion, records it through addNode, recurses into its children,
 * then subtracts opaque nodes from that area so nodes visited afterwards are skipped where
 * covered. collectUnclipped is a simpler variant used below merged nodes that stick out of their
 * container. addFake places fake nodes at their parent's bounds. All recursion levels share one
 * queue of children, used as a stack.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RegionClipper {
    /**
     * Passed to forEachChild; the loops below read the children left at the end of queue after
     * that call.
     */
    public Function1 childVisitor;
    /**
     * Each call notes the size before queuing its children and trims back to it when done, so its
     * slice stays at fixed indices while deeper calls push and pop above it.
     */
    public ArrayList queue;
    /**
     * Receives every recorded node with left, top, right, bottom and the clip flag.
     */
    public FilteredInsertPipe drawer;
    /**
     * Matched by id in collect so the root is recorded even when fully covered.
     */
    public AccessibilityNode rootLayer;

    /**
     * clipRegion is scratch space for the node's visible area; targetRegion holds the area still
     * uncovered and shrinks as opaque nodes are found; once forceClip is true every descendant
     * inherits it.
     */
    public final void collectUnclipped(
            AccessibilityNode layer, RegionHolder clipRegion, RegionHolder targetRegion, boolean forceClip) {
        Region region = clipRegion.region;
        Region clipperRegion = targetRegion.region;
        ArrayList<AccessibilityNode> queue = this.queue;

        LayoutElement layoutNode = layer.layoutNode;
        // A detached or unplaced node, or a fully covered target, stops the descent; only fake
        // nodes are still recorded then.
        if (layoutNode.isAttached() && layoutNode.isPlaced() && !clipperRegion.isEmpty()) {
            FloatRect bounds = layer.clippedBounds();
            // Falls back to the unclipped bounds when clipping leaves an empty rectangle.
            if (bounds.isEmpty()) {
                bounds = layer.unclippedBounds();
            }
            int left = Math.round(bounds.left);
            int top = Math.round(bounds.top);
            int right = Math.round(bounds.right);
            int bottom = Math.round(bounds.bottom);
            region.set(left, top, right, bottom);

            boolean fullClip = forceClip;
            if (!forceClip) {
                NodeConfig settings = layer.config;
                fullClip = settings.mergesDescendants && settings.properties.contains(FlagKeys.clipKey);
            }

            // op returns whether the intersection is non-empty, so a fully covered node and its
            // whole subtree are skipped.
            boolean intersect = region.op(clipperRegion, Region.Op.INTERSECT);
            if (intersect) {
                addNode(layer, clipRegion, fullClip);
                int start = queue.size();
                layer.forEachChild(this.childVisitor);
                // Children are appended to the shared queue; visit them from the last one down.
                int idx = ListUtils.lastIndex(queue);
                if (start <= idx) {
                    while (true) {
                        AccessibilityNode child = queue.get(idx);
                        collectUnclipped(child, clipRegion, targetRegion, fullClip);
                        if (idx != start) {
                            idx--;
                        } else {
                            break;
                        }
                    }
                }
                // Drops this node's children so the caller's slice of the queue ends where it did
                // before.
                while (queue.size() > start) {
                    int lastIdx = ListUtils.lastIndex(queue);
                    queue.remove(lastIdx);
                }
                // Subtracting only after the children are visited means a node never hides its own
                // descendants, only nodes visited after it.
                boolean opaque = SemanticsTraversal.isOpaque(layer);
                if (opaque) {
                    clipperRegion.op(left, top, right, bottom, Region.Op.DIFFERENCE);
                }
            }
        } else if (layer.isFake()) {
            addFake(layer, forceClip);
        }
    }

    public final void addFake(AccessibilityNode layer, boolean forceClip) {
        AccessibilityNode parent = layer.parent();
        FloatRect bounds;
        // Without an attached parent the fake node is placed at SemanticsTraversal.emptyBounds.
        if (parent != null && parent.layoutNode.isAttached()) {
            bounds = parent.bounds();
        } else {
            bounds = SemanticsTraversal.emptyBounds;
        }

        FilteredInsertPipe drawer = this.drawer;
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        drawer.insert(layer, left, top, right, bottom, forceClip);
    }

    /**
     * Differs from collectUnclipped in that the root is recorded even if covered, and a merged
     * node extending past its clipping ancestor has its children tested against its own bounds
     * instead of the shared target.
     */
    public final void collect(
            AccessibilityNode layer, RegionHolder clipRegion, RegionHolder targetRegion, boolean forceClip) {
        Region region = clipRegion.region;
        Region clipperRegion = targetRegion.region;
        ArrayList<AccessibilityNode> queue = this.queue;
        int id = layer.id;
        NodeConfig settings = layer.config;
        PropertyMap properties = settings.properties;
        LayoutElement layoutNode = layer.layoutNode;
        boolean isRoot = id == this.rootLayer.id;
        boolean detached = !(layoutNode.isAttached() && layoutNode.isPlaced());
        // Fake nodes pass even when detached and are placed by addFake without visiting children.
        if ((!clipperRegion.isEmpty() || isRoot) && (!detached || layer.isFake())) {
            if (layer.isFake()) {
                addFake(layer, forceClip);
                return;
            }
            FloatRect bounds = layer.clippedBounds();
            int left = Math.round(bounds.left);
            int top = Math.round(bounds.top);
            int right = Math.round(bounds.right);
            int bottom = Math.round(bounds.bottom);
            NodeElement element = layer.element();
            FloatRect clipBounds;
            // clipBounds drive the visibility test and the opaque subtraction; they come from the
            // outer coordinator when there is no element, otherwise from the element's node, with
            // the scroll property as one input.
            if (element == null) {
                clipBounds = layoutNode.nodeChain.outerCoordinator.computeBounds(true);
            } else {
                ModifierNode node = ((ModifierNode) element).node;
                clipBounds = NodeBounds.compute(node, properties.get(NodeKeys.scrollKey) != null, true, true);
            }
            int clipLeft = Math.round(clipBounds.left);
            int clipTop = Math.round(clipBounds.top);
            int clipRight = Math.round(clipBounds.right);
            int clipBottom = Math.round(clipBounds.bottom);
            boolean fullClip = forceClip || (settings.mergesDescendants && properties.contains(FlagKeys.clipKey));
            region.set(clipLeft, clipTop, clipRight, clipBottom);
            Region.Op intersectOp = Region.Op.INTERSECT;
            boolean intersect = region.op(clipperRegion, intersectOp);
            // The test used clipBounds, but the area passed to addNode is the clipped bounds
            // intersected with the target; this second op's result is not checked.
            if (intersect && (clipLeft != left || clipTop != top || clipRight != right || clipBottom != bottom)) {
                region.set(left, top, right, bottom);
                region.op(clipperRegion, intersectOp);
            }
            if (intersect) {
                addNode(layer, clipRegion, fullClip);
                int start = queue.size();
                layer.forEachChild(this.childVisitor);
                children: {
                    if (settings.mergesDescendants) {
                        AccessibilityNode container = layer.parent();
                        // Finds the nearest ancestor with the boundary or clip-children flag; none
                        // means no container check.
                        while (container != null) {
                            PropertyMap containerProperties = container.config.properties;
                            if (containerProperties.contains(FlagKeys.boundaryKey)
                                    || containerProperties.contains(FlagKeys.clipChildrenKey)) {
                                break;
                            }
                            container = container.parent();
                        }
                        // A merged node partly outside its container keeps its children's own bounds.
                        boolean clippedByContainer;
                        if (container != null) {
                            Coordinates nodeCoordinates = layer.coordinates();
                            // Coordinates with a detached tail count as absent, making
                            // clippedByContainer false.
                            if (nodeCoordinates != null && !nodeCoordinates.tail().isAttached) {
                                nodeCoordinates = null;
                            }
                            Coordinates containerCoordinates = container.coordinates();
                            if (containerCoordinates != null && !containerCoordinates.tail().isAttached) {
                                containerCoordinates = null;
                            }
                            if (nodeCoordinates != null && containerCoordinates != null) {
                                // For a 100x100 container and a box of 80,10,120,50 the
                                // intersection is 80,10,100,50, which differs from the box, so the
                                // node counts as clipped.
                                FloatRect box = containerCoordinates.boundingBoxOf(nodeCoordinates, false);
                                clippedByContainer = !box.equals(box.intersect(FloatRects.fromOffsetAndSize(
                                        0L, SizeConversions.toSize(containerCoordinates.size))));
                            } else {
                                clippedByContainer = false;
                            }
                        } else {
                            clippedByContainer = false;
                        }
                        if (clippedByContainer) {
                            // The children are tested only against the merged node's own bounds,
                            // and their opaque areas shrink this region rather than the shared
                            // target.
                            RegionHolder ownRegion = Regions.create();
                            FloatRect ownBounds = layer.unclippedBounds();
                            int ownLeft = Math.round(ownBounds.left);
                            int ownTop = Math.round(ownBounds.top);
                            int ownRight = Math.round(ownBounds.right);
                            int ownBottom = Math.round(ownBounds.bottom);
                            ownRegion.region.set(ownLeft, ownTop, ownRight, ownBottom);
                            int idx = ListUtils.lastIndex(queue);
                            if (start <= idx) {
                                while (true) {
                                    collectUnclipped(queue.get(idx), Regions.create(), ownRegion, fullClip);
                                    if (idx == start) {
                                        break;
                                    }
                                    idx--;
                                }
                            }
                            break children;
                        }
                    }
                    // Last to first, so opaque later children remove area before earlier ones are
                    // tested.
                    int idx = ListUtils.lastIndex(queue);
                    if (start <= idx) {
                        while (true) {
                            collect(queue.get(idx), clipRegion, targetRegion, fullClip);
                            if (idx == start) {
                                break;
                            }
                            idx--;
                        }
                    }
                }
                while (queue.size() > start) {
                    queue.remove(ListUtils.lastIndex(queue));
                }
                if (SemanticsTraversal.isOpaque(layer)) {
                    clipperRegion.op(clipLeft, clipTop, clipRight, clipBottom, Region.Op.DIFFERENCE);
                }
            } else if (isRoot) {
                addNode(layer, clipRegion, fullClip);
            }
        }
    }

    /**
     * Reports the region's bounding box, so a non-rectangular visible area is widened to a
     * rectangle; the holder's rect is reused as the output buffer.
     */
    public final void addNode(AccessibilityNode layer, RegionHolder clipRegion, boolean forceClip) {
        Region region = clipRegion.region;
        FilteredInsertPipe drawer = this.drawer;
        Rect rect = clipRegion.rect;
        region.getBounds(rect);

        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        drawer.insert(layer, left, top, right, bottom, forceClip);
    }
}
