/*
 * Asks the delegate once and caches the result. Double-checked locking on the volatile field means
 * concurrent first calls reach the delegate only once, and a null result is rejected by the
 * argument check.
 */
package unnamed;

public final class LazySupplier2 implements ValueSupplier {
   public volatile Object value;
   public ValueSupplier delegate;

   @Override
   public final Object get() {
      if (this.value == null) {
         synchronized(this) {
            if (this.value == null) {
               Object result = this.delegate.get();
               ArgumentChecks.checkNotNull("Argument must not be null", result);
               this.value = result;
            }
         }
      }

      return this.value;
   }
}
