/*
 * Function that applies its flag to the given Flags input, stores the boolean result in the target
 * cell and returns it boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function1 {
   public HolderCell target;
   public byte flag;

   @Override
   public final Object invoke(Object input) {
      return a(input);
   }

   public final Object a(Object input) {
      HolderCell target = this.target;
      byte flag = this.flag;
      boolean result = ((Flags) input).applyFlag(flag);
      target.value = result;
      return result;
   }
}
