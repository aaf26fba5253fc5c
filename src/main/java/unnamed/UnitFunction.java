/*
 * Function that ignores its argument and always returns the shared unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnitFunction implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return UnitValue.INSTANCE;
   }
}
