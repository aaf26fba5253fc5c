/*
 * Shared constant holders, one wrapping AccountNames.DEFAULT and one wrapping an empty Optional,
 * both built when the class loads.
 */
package unnamed;

import java.util.Optional;

public abstract class DefaultValues {
   public static final Holder defaultOptionalValue;
   public static final Holder emptyOptional;

   static {
      defaultOptionalValue = Holder.of(AccountNames.DEFAULT);
      emptyOptional = Holder.of(Optional.empty());
   }
}
