/*
 * Animation callbacks that toggle the owner's IS_START_SURFACE_ENABLED property: it is set true
 * when an animation ends and false on any layout change, whatever the edge.
 */
package unnamed;

public final class ToolbarVisibilityListener4 implements AnimationCallbacks {
   public TabSwitcherPresenter owner;

   @Override
   public final void onAnimationEnd() {
      this.owner.propertyModel.set(TypeDescriptors.IS_START_SURFACE_ENABLED, true);
   }

   @Override
   public final void onLayoutChanged(int edge) {
      this.owner.propertyModel.set(TypeDescriptors.IS_START_SURFACE_ENABLED, false);
   }
}
