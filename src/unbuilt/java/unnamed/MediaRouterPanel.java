/*
 * Component that only supplies a fixed resource id; construction defers entirely to BaseComponent.
 */
package unnamed;

public final class MediaRouterPanel extends BaseComponent {
   @Override
   public final int getResourceId() {
      return 2130774938;
   }

   public MediaRouterPanel(BaseSessionController controller) {
      super(controller);
   }
}
