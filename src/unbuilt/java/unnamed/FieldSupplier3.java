package unnamed;

import java.util.function.Supplier;

/**
 * Returns owner.current as it stands at each get call, never a cached copy.
 */
public final class FieldSupplier3 implements Supplier {
   public TabController2 owner;

   @Override
   public final Object get() {
      return this.owner.current;
   }
}
