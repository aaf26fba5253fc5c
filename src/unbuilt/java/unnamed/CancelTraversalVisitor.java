/*
 * Visits nodes during a traversal and stops at the first drag listener that meets two tests: the
 * owner's drag manager lists it as interested, and its bounds contain the target event's position.
 * The match is stored in found. scope, target and found must be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelTraversalVisitor implements Function1 {
    public HolderCell found;
    public DragListenerDelegate scope;
    public DragEventHolder target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ValueProvider modifierLocal = (ValueProvider) obj;
        DragListenerDelegate dragListenerDelegate = (DragListenerDelegate) modifierLocal;
        if (!NodeOwnerLookup.requireOwner(this.scope).dragManager.interestedNodes.contains(dragListenerDelegate) || !DragBounds.contains(dragListenerDelegate, DragPositions.positionOf(this.target))) {
            return TraversalResult.ContinueTraversal;
        }
        this.found.value = modifierLocal;
        return TraversalResult.CancelTraversal;
    }
}
