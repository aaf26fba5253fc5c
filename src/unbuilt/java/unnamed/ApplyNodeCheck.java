/*
 * Kotlin function used as a guard when applying to a layout node: it raises an illegal-state error
 * if the node is a DeactivatableNode whose isDeactivated flag is set, and otherwise returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ApplyNodeCheck implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a LayoutNodeCompanion, and any other type fails this cast with
        // ClassCastException.
        LayoutNodeCompanion node = (LayoutNodeCompanion) obj;
        DeactivatableNode deactivatableNode;
        if (node instanceof DeactivatableNode) {
            deactivatableNode = (DeactivatableNode) node;
        } else {
            deactivatableNode = null;
        }
        if (deactivatableNode != null && deactivatableNode.isDeactivated) {
            ErrorHelper.throwIllegalState("Apply is called on deactivated node " + node);
            throw null;
        }
        return UnitValue.INSTANCE;
    }
}
