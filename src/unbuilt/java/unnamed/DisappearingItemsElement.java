/*
 * Modifier element that carries an animator into a DisappearingItemsNode. createModel builds a
 * node holding the same animator, and validateModel later moves a changed animator onto an
 * existing attached node.
 */
package unnamed;

final class DisappearingItemsElement extends StateModelBase {
   public ElementAnimator animator;

   public DisappearingItemsElement() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof DisappearingItemsElement) {
         DisappearingItemsElement that = (DisappearingItemsElement)other;
         if (RuntimeUtils.equalsNullSafe(this.animator, that.animator)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final ModifierNode createModel() {
      ElementAnimator animator = this.animator;
      DisappearingItemsNode itemsNode = new DisappearingItemsNode();
      itemsNode.animator = animator;
      return itemsNode;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which compares null-safely, this requires a non-null animator.
      return this.animator.hashCode();
   }

   @Override
   public final String toString() {
      ElementAnimator animator = this.animator;
      return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
   }

   @Override
   public final void validateModel(ModifierNode modifierNode) {
      DisappearingItemsNode itemsNode = (DisappearingItemsNode)modifierNode;
      ElementAnimator newAnimator = this.animator;
      // Swaps the animator only while the node is attached
      if (!RuntimeUtils.equalsNullSafe(itemsNode.animator, newAnimator) && itemsNode.node.isAttached) {
         // The replaced animator is cancelled and its listener cleared before the swap; a detached
         // node keeps its old animator, even when it differs.
         ElementAnimator oldAnimator = itemsNode.animator;
         oldAnimator.cancel();
         oldAnimator.listener = null;
         // Throws on a null new animator, so an attached node never receives null here.
         newAnimator.getClass();
         itemsNode.animator = newAnimator;
      }

   }
}
