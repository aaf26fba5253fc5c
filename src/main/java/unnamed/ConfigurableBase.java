/*
 * Abstract base that hands null to its BaseContainer parent when constructed and sets an assertion
 * flag to false once, at class load.
 */
package unnamed;

public abstract class ConfigurableBase extends BaseContainer implements ConfigurableDelegate {
   static final boolean $assertionsOff;

   static {
      $assertionsOff = false;
   }

   protected ConfigurableBase() {
      super(null);
   }
}
