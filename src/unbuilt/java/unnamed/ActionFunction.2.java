/*
 * Asks an attached node's owner to invalidate, does nothing for a detached node, and returns the
 * unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
   @Override
   public final Object invoke(Object input) {
      AttachableNode node = (AttachableNode)input;
      if (node.isAttached()) {
         node.owner.invalidate();
      }

      return UnitValue.INSTANCE;
   }
}
