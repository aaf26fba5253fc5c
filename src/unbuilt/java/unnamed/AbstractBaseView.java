/*
 * Abstract view-node base whose constructor always passes null to its parent.
 */
package unnamed;

public abstract class AbstractBaseView extends BaseViewNode implements ViewNodeContract {
   static final boolean assertionsOff;

   static {
      assertionsOff = false;
   }

   protected AbstractBaseView() {
      super(null);
   }
}
