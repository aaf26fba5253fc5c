/*
 * Abstract container base that passes null to its parent constructor.
 */
package unnamed;

public abstract class BaseTaskHandler extends BaseContainer implements ContainerCallbacks {

   static final boolean $assertionsOff = false;


   protected BaseTaskHandler() {
      super(null);
   }

}
