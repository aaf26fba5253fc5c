/*
 * Abstract base that hands null to its container parent's constructor and adds no behavior of its
 * own.
 */
package unnamed;

public abstract class BaseDelegate3 extends BaseContainer implements ServiceInterface {
   public static final boolean $assertionsOff;

   static {
      $assertionsOff = false;
   }

   protected BaseDelegate3() {
      super(null);
   }
}
