/*
 * Each get() calls toggleAction with the negation of toggleValue and returns UnitValue.INSTANCE.
 * toggleValue itself never changes, so repeated calls pass the same argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleCallable implements Supplier2 {
    public Function1 toggleAction;
    public boolean toggleValue;

   @Override
   public final Object get() {
      this.toggleAction.invoke(!this.toggleValue);
      return UnitValue.INSTANCE;
   }
}
