/*
 * Supplier that returns the Integer one, boxed, on each call.
 */
package unnamed;

public final class OneSupplier implements ObjectSupplier2 {
   @Override
   public final Object get() {
      return 1;
   }
}
