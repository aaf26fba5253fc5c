/*
 * Reads a composition-local value for a modifier node through its owner node's composition
 * context, refusing while the node is detached.
 */
package unnamed;

public abstract class CompositionLocalReader {
    public static final Object readLocal(ComposeNodeRef composeNodeRef, CompositionLocalKey compositionLocalKey) {
        // The cast assumes every ref passed here is a ModifierNode, and reading is allowed only
        // while its inner node is attached.
        if (!((ModifierNode) composeNodeRef).innerNode.attached) {
            Checks2.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
            throw null;
        }
        CompositionContext compositionContext = (CompositionContext) NodeOwnerLookup.requireOwnerNode(composeNodeRef).compositionContext;
        // getClass forces a NullPointerException here if the owner node has no composition
        // context.
        compositionContext.getClass();
        return ContextHelper.readValue(compositionContext, compositionLocalKey);
    }
}
