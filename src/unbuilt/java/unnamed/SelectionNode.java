/*
 * Node in a tree that routes drag events. Each node keeps a primary child, set to the node
 * resolved for the latest drag event, and a secondary child. attachChild resolves the primary
 * child again for each event and passes the event down. select and deselect follow a single path,
 * preferring the secondary child, while releaseChildren walks both subtrees.
 */
package unnamed;

public final class SelectionNode extends ModifierNode implements ValueProvider, Resettable {
    public Object value;
    public SelectionNode primaryChild;
    public SelectionNode secondaryChild;
    public long frameId;

    @Override
    public final void reset() {
        this.secondaryChild = null;
        this.primaryChild = null;
    }

    /**
     * Example: while primaryChild A still matches the event's target, A receives the event and
     * stays primary. If nothing matches, A's subtree is released and primaryChild becomes null.
     */
    public final void attachChild(DragEventHolder dragEventHolder) {
        SelectionNode current = this.primaryChild;
        SelectionNode target;
        if (current != null && SelectionUtils.matchesTarget(current, DragEventUtils.extractTarget(dragEventHolder))) {
            target = current;
        } else {
            ValueProvider found;
            // With traversal disabled on the owner no search runs, so a primary child that no
            // longer matches is dropped.
            if (!this.owner.traversalEnabled) {
                found = null;
            } else {
                // The search result comes back through holderCell, which the visitor receives as
                // its output slot and which is read once traverse returns.
                HolderCell holderCell = new HolderCell();
                CancelTraversalVisitor cancelTraversalVisitor = new CancelTraversalVisitor();
                cancelTraversalVisitor.found = holderCell;
                cancelTraversalVisitor.scope = this;
                cancelTraversalVisitor.target = dragEventHolder;
                DragUtils.traverse(this, cancelTraversalVisitor);
                found = (ValueProvider) holderCell.value;
            }
            target = (SelectionNode) found;
        }
        if (target != null) {
            // A newly found target with no previous primary is deselected before it receives the
            // event. The secondary subtree is released, leaving the target as the active path.
            if (current == null) {
                target.deselect();
                target.attachChild(dragEventHolder);
                SelectionNode secondary = this.secondaryChild;
                if (secondary != null) {
                    secondary.releaseChildren();
                }
                this.primaryChild = target;
                return;
            }
        } else if (current != null) {
            SelectionNode secondary = this.secondaryChild;
            if (secondary != null) {
                secondary.deselect();
                secondary.attachChild(dragEventHolder);
            }
            current.releaseChildren();
            this.primaryChild = target;
            return;
        }
        // Reached only when target and current are both null or both set. A different target takes
        // over from current as above; the same target just receives the event. With neither, the
        // event goes to the secondary child.
        if (!ObjectsUtil.equalsNullSafe(target, current)) {
            if (target != null) {
                target.deselect();
                target.attachChild(dragEventHolder);
            }
            if (current != null) {
                current.releaseChildren();
            }
        } else if (target != null) {
            target.attachChild(dragEventHolder);
        } else {
            SelectionNode secondary = this.secondaryChild;
            if (secondary != null) {
                secondary.attachChild(dragEventHolder);
            }
        }
        // Every branch ends with primaryChild equal to the resolved target, including null.
        this.primaryChild = target;
    }

    public final boolean hasSelection() {
        SelectionNode primary = this.primaryChild;
        if (primary == null) {
            SelectionNode secondary = this.secondaryChild;
            return secondary != null && secondary.hasSelection();
        }
        return primary.hasSelection();
    }

    /**
     * Goes down one path only: the secondary child when present, otherwise the primary. select
     * follows the same rule.
     */
    public final void deselect() {
        SelectionNode secondary = this.secondaryChild;
        if (secondary == null) {
            SelectionNode primary = this.primaryChild;
            if (primary != null) {
                primary.deselect();
            }
        } else {
            secondary.deselect();
        }
    }

    /**
     * Releases both subtrees depth-first but clears only primaryChild. secondaryChild stays
     * linked, whereas reset clears both links without recursing.
     */
    public final void releaseChildren() {
        SelectionNode secondary = this.secondaryChild;
        if (secondary != null) {
            secondary.releaseChildren();
        }
        SelectionNode primary = this.primaryChild;
        if (primary != null) {
            primary.releaseChildren();
        }
        this.primaryChild = null;
    }

    public final void select() {
        SelectionNode secondary = this.secondaryChild;
        if (secondary == null) {
            SelectionNode primary = this.primaryChild;
            if (primary != null) {
                primary.select();
            }
        } else {
            secondary.select();
        }
    }

    @Override
    public final void setFrameId(long frameId) {
        this.frameId = frameId;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
