/*
 * Calls the target supplier only when the counter's request context reads zero, and returns
 * UnitValue.INSTANCE in either case.
 */
package unnamed;

public final class ConditionalInvoker implements Supplier2 {
   public RequestBundle counter;
   public Supplier2 target;

   @Override
   public final Object call() {
      RequestBundle counter = this.counter;
      Supplier2 target = this.target;
      if (counter.requestContext.get() == 0) {
         ((DeferredSupplier)target).call();
      }

      return UnitValue.INSTANCE;
   }
}
