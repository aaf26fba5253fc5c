/*
 * Adapts a one-argument function to the two-argument form: it calls the function with the first
 * argument and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function2 {
   public Function1 function;

   @Override
   public final Object invoke(Object value, Object unit) {
      Function1 function = this.function;
      UnitValue ignored = (UnitValue)unit;
      function.invoke(value);
      return UnitValue.INSTANCE;
   }
}
