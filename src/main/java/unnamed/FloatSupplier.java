/*
 * Supplier that boxes and returns whatever float is in its public value field at the moment get is
 * called.
 */
package unnamed;

import java.util.function.Supplier;

public final class FloatSupplier implements Supplier {
   public float value;
   public final byte flag;

   public FloatSupplier(byte flag) {
      this.flag = flag;
   }

   @Override
   public final Object get() {
      float current = this.value;
      return this.flag != 0 ? Float.valueOf(current) : Float.valueOf(current);
   }
}
