/*
 * Returns the View that owns the layout node of an attached Modifier node, and goes through
 * Checks2 with an illegal-state message when the node is not attached.
 */
package unnamed;

import android.view.View;

public abstract class ModifierViewUtils {
    public static final View getRequiredView(StateListener3 node) {
        boolean attached = ((ModifierNode) node).state.attached;
        if (!attached) {
            Checks2.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
            throw null;
        }
        return (View) LayoutNodeUtils.getOwner(LayoutUtils.getLayoutNode(node));
    }
}
