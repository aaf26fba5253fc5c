/*
 * Stored closure that renders the item at its saved index through whatever composer it is invoked
 * with.
 */
package unnamed;

public final class CallbackInvoker implements ComposeFunction2 {
   public LazyLayoutItems items;
   public int index;
   public Object item;

   @Override
   public final Object invoke(Object composer, Object changed) {
      LazyLayoutItems items = this.items;
      int index = this.index;
      Object item = this.item;
      Composer currentComposer = (Composer) composer;
      ((Integer) changed).intValue();
      // Changed flags are always spreadBits(1); the passed Integer is unboxed but its value is
      // unused.
      items.renderItem(index, item, currentComposer, ChangedFlags.spreadBits(1));
      return Unit.INSTANCE;
   }
}
