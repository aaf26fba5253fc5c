/*
 * Supplier that returns the source panel's rootView as it is at each call.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier6 implements Supplier {
   public DualListPanel source;

   public final Object get() {
      return this.source.rootView;
   }
}
