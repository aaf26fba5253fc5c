/*
 * Supplier that returns lazy.getValue() cast to LoadedState, so lazy must be set before get.
 */
package unnamed;

public final class LazyValueHolder implements Supplier2 {
   public ValueHolder7 lazy;

   public LazyValueHolder() {
   }

   @Override
   public final Object get() {
      return (LoadedState) this.lazy.getValue();
   }
}
