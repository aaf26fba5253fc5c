/*
 * Calls onValues on the target with the three stored ints in order. The target must be a
 * ThreadCheckingPlayer, or the cast throws.
 */
package unnamed;

import java.util.function.Consumer;

public final class IntTripleConsumer implements Consumer {
   public int firstValue;
   public int secondValue;
   public int thirdValue;

   @Override
   public final void accept(Object target) {
      int first = this.firstValue;
      int second = this.secondValue;
      int third = this.thirdValue;
      ((ThreadCheckingPlayer)target).onValues(first, second, third);
   }
}
