/*
 * Draw node bound to a DisappearingAnimator. Equality and hashing follow the animator, and drawing
 * passes straight through to the content. Stopping the node cancels the animator and detaches its
 * callback.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends BaseSurfaceNode implements ContentDrawNode {
    public DisappearingAnimator animator;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisappearingItemsNode)) {
            return false;
        }
        DisappearingItemsNode animatorNode = (DisappearingItemsNode) other;
        // Equality compares the animators null-safely, but hashCode dereferences the animator, so
        // the animator must be set before the node is hashed.
        return ObjectsUtil.equalsNullSafe(this.animator, animatorNode.animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void onDisappear(DrawScopeDelegate drawScopeDelegate) {
        ArrayList tasks = this.animator.tasks;
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            ((AbstractTask) tasks.get(i)).getClass();
        }
        // Content is drawn unchanged after the tasks are walked.
        drawScopeDelegate.drawContent();
    }

    @Override
    public final void onStart() {
        this.animator.getClass();
    }

    @Override
    public final void onStop() {
        DisappearingAnimator animator = this.animator;
        // The callback is cleared after cancel, so once this node stops, the animator holds no
        // callback.
        animator.cancel();
        animator.callback = null;
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }

}
