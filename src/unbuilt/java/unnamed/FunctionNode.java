/*
 * Modifier element that carries one callback and creates or refreshes a FunctionModifierNode with
 * it. Equality compares callbacks by identity and the hash comes from the callback, so two
 * elements holding the same callback are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FunctionNode extends ModifierNodeElement {
   public Function1 callback;

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if(this == other) {
         return same;
      } else if(!(other instanceof FunctionNode)) {
         return false;
      } else if(this.callback != ((FunctionNode)other).callback) {
         same = false;
      }

      return same;
   }

   @Override
   public final BaseSurfaceNode createModel() {
      Function1 callback = this.callback;
      FunctionModifierNode node = new FunctionModifierNode();
      node.callback = callback;
      // New nodes start pending; validateModel leaves this flag alone but resets lastSize and the
      // callback.
      node.pending = true;
      // Packed pair of unset values.
      node.lastSize = -9223372034707292160L;
      return node;
   }

   @Override
   public final void validateModel(BaseSurfaceNode model) {
      FunctionModifierNode node = (FunctionModifierNode)model;
      node.callback = this.callback;
      node.lastSize = -9223372034707292160L;
   }

   @Override
   public final int hashCode() {
      // A null callback throws here, although equals accepts it.
      return this.callback.hashCode();
   }

   public FunctionNode() {
   }
}
