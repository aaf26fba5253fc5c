/*
 * Kotlin one-argument function that passes its enabled flag and the argument, cast to
 * MessageBuilderHolder, to JoinPermissionsStep.sendCancelled and returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanForwarder implements Function1 {
   public boolean enabled = false;

   public final Object a(Object link) {
      JoinPermissionsStep.sendCancelled(this.enabled, (MessageBuilderHolder) link);
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object invoke(Object link) {
      return a(link);
   }
}
