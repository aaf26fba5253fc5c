/*
 * An abstract base that passes null to its superclass constructor and fixes the static assertion
 * flag at false.
 */
package unnamed;

public abstract class BaseContainerImpl extends BaseContainer implements ContainerView {
   static final boolean $assertionsOff;

   static {
      $assertionsOff = false;
   }

   protected BaseContainerImpl() {
      super(null);
   }
}
