/*
 * Each get() asks the wrapped provider for a CallStateHolder, calls its getOrCreate with a new
 * ResultFactory, and returns a newly built Dispatcher.
 */
package unnamed;

public final class DelegatingSupplier implements Provider {
    public Provider supplier;

   @Override
   public final Object get() {
      CallStateHolder stateHolder = (CallStateHolder) this.supplier.get();
      Dispatcher dispatcher = new Dispatcher();
      CachedEntry entry = (CachedEntry) stateHolder.getOrCreate(new ResultFactory());
      return dispatcher;
   }
}
