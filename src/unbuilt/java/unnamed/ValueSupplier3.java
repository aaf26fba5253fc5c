/*
 * Supplier that reads the anchorView field from its PopupState on each call.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier3 implements Supplier {
   public PopupState holder;

   @Override
   public final Object get() {
      return holder.anchorView;
   }
}
